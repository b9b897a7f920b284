/*
 * Shows a picker of the user's portfolios followed by two extra entries, create and settings,
 * built as Portfolio objects with the ids create_portfolio and portfolio_settings.
 * PortfolioMenuAction, PortfolioNameMapper and DefaultPortfolioPredicate are handed to the picker
 * along with the list.
 */
package app.portfolio.dialog;

import android.view.View;

import com.talmelor.android.R;
import com.talmelor.android.domain.model.common.Portfolio;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtilsKt;

public final class PortfolioSelectorClickListener implements View.OnClickListener {
    public final ProfitLossFragment fragment;

    public PortfolioSelectorClickListener(ProfitLossFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        List<Portfolio> portfolios = fragment.getViewModel().portfolios.getValue();
        // Nothing is shown until the view model's portfolio list has a value.
        if (portfolios != null) {
            // Copying into a new list keeps the two appended entries out of the view model's list,
            // so three portfolios yield five picker rows.
            ArrayList<Portfolio> items = new ArrayList<>();
            items.addAll(portfolios);
            String createText = fragment.getString(R.string.create_new_portfolio_selector_text);
            items.add(new Portfolio("create_portfolio", createText, false, false, false, false));
            String settingsText = fragment.getString(R.string.portfolio_settings_selector_text);
            items.add(new Portfolio("portfolio_settings", settingsText, false, false, false, false));
            AppUtilsKt.showFragmentPicker(fragment, items, new PortfolioMenuAction(fragment),
                    new PortfolioNameMapper(), DefaultPortfolioPredicate.INSTANCE, null, 16);
        }
    }
}
