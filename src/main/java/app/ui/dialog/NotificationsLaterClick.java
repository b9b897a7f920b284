/*
 * Click handler for postponing that only dismisses the owning notifications dialog and leaves
 * notification settings unopened.
 */
package app.ui.dialog;

import android.view.View;

public final class NotificationsLaterClick implements View.OnClickListener {
    public final NotificationsDialog owner;


    @Override
    public final void onClick(View view) {
        owner.dismiss();
    }


    public NotificationsLaterClick(NotificationsDialog owner) {
        this.owner = owner;
    }
}
