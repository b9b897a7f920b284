/*
 * Click handler that only dismisses the owning notification-permission dialog; the dialog's touch
 * listener is what opens the notification settings.
 */
package app.ui.dialog;

import android.view.View;

public final class CloseNotificationAllowDialogClick implements View.OnClickListener {
    public final NotificationAllowDialog owner;


    @Override
    public final void onClick(View view) {
        owner.dismiss();
    }


    public CloseNotificationAllowDialogClick(NotificationAllowDialog owner) {
        this.owner = owner;
    }
}
