/*
 * Click handler that passes the text of the SupportDialog's two edit fields, first then second, to
 * its send callback and then dismisses the dialog. Empty fields are passed as empty strings.
 */
package app.ui.dialog;

import android.view.View;

import app.ui.binding.SupportDialogBinding;

public final class ValueEntrySubmitListener implements View.OnClickListener {
    public final SupportDialogBinding binding;
    public final SupportDialog dialog;

    public ValueEntrySubmitListener(SupportDialog valueEntryDialog, SupportDialogBinding supportDialogBinding) {
        this.dialog = valueEntryDialog;
        this.binding = supportDialogBinding;
    }

    @Override
    public final void onClick(View view) {
        dialog.getOnClickSend().invoke(binding.editTextFirst.getText().toString(), binding.editTextSecond.getText().toString());
        dialog.dismiss();
    }
}
