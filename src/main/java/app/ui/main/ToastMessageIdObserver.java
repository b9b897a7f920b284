/*
 * Turns each observed string resource id into text through the main activity and shows it as a
 * toast. The id is unboxed, so it must not be null.
 */
package app.ui.main;

import com.talmelor.android.ui.screen.MainActivity;

import androidx.lifecycle.Observer;
import app.util.AppUtilsKt;

public final class ToastMessageIdObserver implements Observer {

    public final MainActivity activity;

    public ToastMessageIdObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Integer messageId = (Integer) obj;
        String message = activity.getString(messageId.intValue());
        AppUtilsKt.showToast(activity, message);
    }
}
