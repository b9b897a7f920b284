package app.ui.dialog;

import android.view.View;

import app.ui.binding.EditRowBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyTextAndCloseClick implements View.OnClickListener {
    public final EditRowBinding textHolder;

    public final EditTextDialog owner;


    @Override
    public final void onClick(View view) {
        EditTextDialog owner = this.owner;
        EditRowBinding textHolder = this.textHolder;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(textHolder, "$this_apply");
        // The text goes to onSubmit before dismiss, so the callback runs while the dialog is still
        // showing; empty text is passed too.
        owner.onSubmit.invoke(textHolder.editText.getText().toString());
        owner.dismiss();
    }


    public ApplyTextAndCloseClick(EditTextDialog owner, EditRowBinding textHolder) {
        this.owner = owner;
        this.textHolder = textHolder;
    }
}
