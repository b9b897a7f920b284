/*
 * Click handler that passes the owning create-portfolio dialog to its optional close listener.
 * When no listener is set the click is ignored, and the dialog is never dismissed here.
 */
package app.ui.dialog;

import android.view.View;

public final class InvokeOwnerCallbackClick implements View.OnClickListener {
    public final CreatePortfolioDialog owner;


    @Override
    public final void onClick(View view) {
        kotlin.jvm.functions.Function1<CreatePortfolioDialog, kotlin.Unit> listener = owner.getOnCloseListener();
        if (listener != null) {
            listener.invoke(owner);
        }
    }


    public InvokeOwnerCallbackClick(CreatePortfolioDialog owner) {
        this.owner = owner;
    }
}
