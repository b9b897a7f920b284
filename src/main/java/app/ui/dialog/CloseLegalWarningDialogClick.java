/*
 * Click handler that simply dismisses the owning legal-warning dialog and takes no other action on
 * the click.
 */
package app.ui.dialog;

import android.view.View;

public final class CloseLegalWarningDialogClick implements View.OnClickListener {
    public final LegalWarningDialog owner;


    @Override
    public final void onClick(View view) {
        owner.dismiss();
    }


    public CloseLegalWarningDialogClick(LegalWarningDialog owner) {
        this.owner = owner;
    }
}
