/*
 * Click handler that passes the edit row's current text to the owning dialog's onSubmit callback
 * and then dismisses that dialog.
 */
package app.ui.dialog;

import android.view.View;

import app.ui.binding.EditRowBinding;

public final class ApplyTextAndCloseClick implements View.OnClickListener {
    public final EditRowBinding binding;

    public final EditTextDialog owner;


    @Override
    public final void onClick(View view) {
        // Submit runs before dismiss; an empty field still submits an empty string.
        owner.onSubmit.invoke(binding.editText.getText().toString());
        owner.dismiss();
    }


    public ApplyTextAndCloseClick(EditTextDialog owner, EditRowBinding binding) {
        this.owner = owner;
        this.binding = binding;
    }
}
