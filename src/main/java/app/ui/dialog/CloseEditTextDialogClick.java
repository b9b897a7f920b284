/*
 * Click handler that dismisses the owning text-entry dialog without calling its onSubmit callback,
 * so any typed text is discarded.
 */
package app.ui.dialog;

import android.view.View;

public final class CloseEditTextDialogClick implements View.OnClickListener {
    public final EditTextDialog owner;


    @Override
    public final void onClick(View view) {
        owner.dismiss();
    }


    public CloseEditTextDialogClick(EditTextDialog owner) {
        this.owner = owner;
    }
}
