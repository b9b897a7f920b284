package app.ui.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

/**
 * Click handler that passes the dialog to its onCloseListener; when no listener is set, the click
 * does nothing.
 */
public final class InvokeOwnerCallbackClick implements View.OnClickListener {
    public final PortfolioPickerDialog owner;


    @Override
    public final void onClick(View view) {
        PortfolioPickerDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        kotlin.jvm.functions.Function1<PortfolioPickerDialog, kotlin.Unit> listener = owner.getOnCloseListener();
        if (listener != null) {
            listener.invoke(owner);
        }
    }


    public InvokeOwnerCallbackClick(PortfolioPickerDialog owner) {
        this.owner = owner;
    }
}
