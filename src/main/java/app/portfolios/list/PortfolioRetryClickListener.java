package app.portfolios.list;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PortfolioRetryClickListener implements View.OnClickListener {

    public final PortfolioSelectionFragment fragment;

    public PortfolioRetryClickListener(PortfolioSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The retry callback is optional; with none set, a click does nothing.
        Function0<Unit> retryListener = fragment.onCreateClicked;
        if (retryListener != null) {
            retryListener.invoke();
        }
    }
}
