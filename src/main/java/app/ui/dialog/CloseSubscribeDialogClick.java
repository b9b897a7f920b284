/*
 * Click handler that just dismisses the owning subscribe dialog; it starts no purchase or other
 * work.
 */
package app.ui.dialog;

import android.view.View;

public final class CloseSubscribeDialogClick implements View.OnClickListener {
    public final SubscribeDialog owner;


    @Override
    public final void onClick(View view) {
        owner.dismiss();
    }


    public CloseSubscribeDialogClick(SubscribeDialog owner) {
        this.owner = owner;
    }
}
