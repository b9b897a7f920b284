/*
 * Rebuilds the portfolio list adapter from each new portfolio list, leaving out consolidated
 * portfolios and ending with a create entry.
 */
package app.portfolios.list;

import androidx.lifecycle.Observer;

import com.talmelor.android.domain.model.common.Portfolio;

import java.util.ArrayList;
import java.util.List;

public final class PortfoliosObserver implements Observer {

    public final PortfolioListFragment fragment;

    public PortfoliosObserver(PortfolioListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List<Portfolio> portfolios = (List<Portfolio>) obj;
        ArrayList<Portfolio> list = new ArrayList<>();
        ArrayList<Portfolio> regularPortfolios = new ArrayList<>();
        // Input order is kept. For example, A, consolidated C, B becomes A, B and the create
        // entry, and an empty input leaves only the create entry.
        for (Portfolio portfolio : portfolios) {
            if (!portfolio.isConsolidated()) {
                regularPortfolios.add(portfolio);
            }
        }
        list.addAll(regularPortfolios);
        // Trailing entry that represents the "create portfolio" item.
        list.add(new Portfolio("create_portfolio", "", false, false, false, false));
        // The adapter's items are swapped wholesale and the whole list is redrawn.
        PortfolioListAdapter adapter = fragment.getAdapter();
        adapter.items = list;
        adapter.notifyDataSetChanged();
    }
}
