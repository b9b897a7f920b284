package app.ui.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

/**
 * Click handler that passes the dialog to its onCloseListener; when no listener is set, the click
 * does nothing.
 */
public final class InvokeOwnerCallbackClick implements View.OnClickListener {
    public final CreatePortfolioDialog owner;


    @Override
    public final void onClick(View view) {
        CreatePortfolioDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        l.o.a.l_2<CreatePortfolioDialog, l.i_2> listener = owner.onCloseListener;
        if (listener != null) {
            listener.k(owner);
        }
    }


    public InvokeOwnerCallbackClick(CreatePortfolioDialog owner) {
        this.owner = owner;
    }
}
