package app.ui.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;

/**
 * Click handler that dismisses the NotificationAllowDialog without opening notification settings.
 */
public final class CloseFourthDialogClick implements View.OnClickListener {
    public final NotificationAllowDialog owner;


    @Override
    public final void onClick(View view) {
        Dialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dismiss();
    }


    public CloseFourthDialogClick(NotificationAllowDialog owner) {
        this.owner = owner;
    }
}
