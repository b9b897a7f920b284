/*
 * Observer that maps each incoming prompt type to at most one dialog on the main screen:
 * notifications, review or share.
 */
package app.ui.main;

import com.talmelor.android.ui.screen.MainActivity;

import androidx.lifecycle.Observer;

import app.account.PromptType;
import app.ui.dialog.NotificationsDialog;
import app.ui.dialog.ReviewDialog;
import app.ui.dialog.ShareDialog;

public final class PromptTypeObserver implements Observer {
    public final MainActivity activity;


    @Override
    public final void onChanged(Object obj) {
        PromptType promptType = (PromptType) obj;
        // A null prompt keeps index -1. Index 1 opens notifications, 2 opens review and 3 opens
        // share, while -1 or any other value shows nothing. For example, a type mapped to 2 opens
        // ReviewDialog with a ReviewClickListener.
        int index = -1;
        if (promptType != null) {
            index = MainActivity.PromptTypeIndex.dialogIndex[promptType.ordinal()];
        }
        if (index != 1) {
            if (index != 2) {
                if (index == 3) {
                    new ShareDialog(activity, new ShareClickListener(activity)).show();
                }
            } else {
                new ReviewDialog(activity, new ReviewClickListener(activity)).show();
            }
        } else {
            new NotificationsDialog(activity).show();
        }
    }


    public PromptTypeObserver(MainActivity activity) {
        this.activity = activity;
    }
}
