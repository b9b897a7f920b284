package app.ui.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;

/**
 * Click handler that only dismisses the SubscribeDialog; no subscription action starts.
 */
public final class CloseSeventhDialogClick implements View.OnClickListener {
    public final SubscribeDialog owner;


    @Override
    public final void onClick(View view) {
        Dialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dismiss();
    }


    public CloseSeventhDialogClick(SubscribeDialog owner) {
        this.owner = owner;
    }
}
