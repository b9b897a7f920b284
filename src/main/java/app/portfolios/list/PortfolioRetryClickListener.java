package app.portfolios.list;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PortfolioRetryClickListener implements View.OnClickListener {

    public final CreatePortfolioViewHolder holder;

    public PortfolioRetryClickListener(CreatePortfolioViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The create callback is optional; with none set, a click does nothing.
        Function0<Unit> createListener = holder.onCreateClicked;
        if (createListener != null) {
            createListener.invoke();
        }
    }
}
