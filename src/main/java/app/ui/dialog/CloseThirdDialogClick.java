package app.ui.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;

/**
 * Click handler that dismisses the CalendarDialog without calling onDateSelect.
 */
public final class CloseThirdDialogClick implements View.OnClickListener {
    public final CalendarDialog owner;


    @Override
    public final void onClick(View view) {
        Dialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.dismiss();
    }


    public CloseThirdDialogClick(CalendarDialog owner) {
        this.owner = owner;
    }
}
