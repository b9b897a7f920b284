package app.portfolios.list;

import android.view.View;

import com.talmelor.android.domain.model.common.Portfolio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Built per row: the portfolio is fixed when the row binds, but the adapter's listener is read at
 * click time.
 */
public final class PortfolioItemClickListener implements View.OnClickListener {

    public final PortfolioAdapter adapter;

    public final Portfolio portfolio;

    public PortfolioItemClickListener(PortfolioAdapter adapter, Portfolio portfolio) {
        this.adapter = adapter;
        this.portfolio = portfolio;
    }

    @Override
    public final void onClick(View view) {
        // With no listener set on the adapter, the click is dropped.
        Function1<Portfolio, Unit> itemClickListener = adapter.onItemClick;
        if (itemClickListener != null) {
            itemClickListener.invoke(portfolio);
        }
    }
}
