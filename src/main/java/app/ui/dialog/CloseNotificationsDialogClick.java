/*
 * Click handler that dismisses the owning notifications dialog without opening notification
 * settings, the same as the later button.
 */
package app.ui.dialog;

import android.view.View;

public final class CloseNotificationsDialogClick implements View.OnClickListener {
    public final NotificationsDialog owner;


    @Override
    public final void onClick(View view) {
        owner.dismiss();
    }


    public CloseNotificationsDialogClick(NotificationsDialog owner) {
        this.owner = owner;
    }
}
