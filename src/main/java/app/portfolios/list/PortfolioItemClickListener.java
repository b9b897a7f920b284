package app.portfolios.list;

import android.view.View;

import com.talmelor.android.domain.model.common.Portfolio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Built per row: the portfolio is fixed when the row binds, but the holder's listener is read at
 * click time.
 */
public final class PortfolioItemClickListener implements View.OnClickListener {

    public final PortfolioViewHolder holder;

    public final Portfolio portfolio;

    public PortfolioItemClickListener(PortfolioViewHolder holder, Portfolio portfolio) {
        this.holder = holder;
        this.portfolio = portfolio;
    }

    @Override
    public final void onClick(View view) {
        // With no listener set on the holder, the click is dropped.
        Function1<Portfolio, Unit> itemClickListener = holder.onItemClick;
        if (itemClickListener != null) {
            itemClickListener.invoke(portfolio);
        }
    }
}
