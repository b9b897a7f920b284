package app.ui.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;

/**
 * Click handler that only dismisses the LegalWarningDialog; no callback runs.
 */
public final class CloseSecondDialogClick implements View.OnClickListener {
    public final LegalWarningDialog owner;


    @Override
    public final void onClick(View view) {
        Dialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dismiss();
    }


    public CloseSecondDialogClick(LegalWarningDialog owner) {
        this.owner = owner;
    }
}
