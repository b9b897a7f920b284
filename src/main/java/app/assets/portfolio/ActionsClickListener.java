/*
 * Opens the portfolio picker on click, listing the current portfolios followed by two extra
 * entries, and hands the picked item to PortfolioMenuSelected.
 */
package app.assets.portfolio;

import android.view.View;

import com.talmelor.android.R;
import com.talmelor.android.domain.model.common.Portfolio;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtilsKt;

public final class ActionsClickListener implements View.OnClickListener {
    public final AssetsFragment fragment;

    public ActionsClickListener(AssetsFragment assetsFragment) {
        this.fragment = assetsFragment;
    }

    @Override
    public final void onClick(View view) {
        // The click does nothing until the view model's portfolios LiveData holds a value. An
        // empty list still opens the picker, with only the two extra entries.
        List<Portfolio> portfolios = fragment.getViewModel().portfolios.getValue();
        if (portfolios != null) {
            ArrayList menuItems = new ArrayList();
            menuItems.addAll(portfolios);
            // Extra action entries shown after the portfolios
            String createText = fragment.getString(R.string.create_new_portfolio_selector_text);
            // The two extra entries differ only in their first argument, "create_portfolio" or
            // "portfolio_settings", and their label. All of their boolean flags are false.
            menuItems.add(new Portfolio("create_portfolio", createText, false, false, false, false));
            String settingsText = fragment.getString(R.string.portfolio_settings_selector_text);
            menuItems.add(new Portfolio("portfolio_settings", settingsText, false, false, false, false));
            AppUtilsKt.showFragmentPicker(fragment, menuItems, new PortfolioMenuSelected(fragment), PortfolioNameMapper.INSTANCE, PortfolioIsDefaultPredicate.INSTANCE, null, 16);
        }
    }
}
