package app.ui.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;

/**
 * Click handler that only dismisses the NotificationsDialog; notification settings are not opened.
 */
public final class CloseFifthDialogClick implements View.OnClickListener {
    public final NotificationsDialog owner;


    @Override
    public final void onClick(View view) {
        Dialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dismiss();
    }


    public CloseFifthDialogClick(NotificationsDialog owner) {
        this.owner = owner;
    }
}
