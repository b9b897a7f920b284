package app.ui.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;

/**
 * Click handler that only dismisses the EditTextDialog; the entered text is not passed to
 * onSubmit.
 */
public final class CloseFirstDialogClick implements View.OnClickListener {
    public final EditTextDialog owner;


    @Override
    public final void onClick(View view) {
        Dialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dismiss();
    }


    public CloseFirstDialogClick(EditTextDialog owner) {
        this.owner = owner;
    }
}
