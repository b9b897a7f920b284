package app.ui.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;

/**
 * Another click handler that only dismisses the NotificationsDialog, with no other effect.
 */
public final class CloseSixthDialogClick implements View.OnClickListener {
    public final NotificationsDialog owner;


    @Override
    public final void onClick(View view) {
        Dialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dismiss();
    }


    public CloseSixthDialogClick(NotificationsDialog owner) {
        this.owner = owner;
    }
}
