/*
 * Reacts to a new portfolio list by labelling the summary with the default portfolio's name, then
 * asks the view model to reload profit/loss data.
 */
package app.portfolio.dialog;

import android.widget.TextView;

import com.talmelor.android.domain.model.common.Portfolio;

import java.util.List;

import androidx.lifecycle.Observer;
import app.ui.binding.SummaryBinding;

public final class DefaultPortfolioObserver implements Observer {
    public final ProfitLossFragment fragment;

    public DefaultPortfolioObserver(ProfitLossFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List<Portfolio> portfolios = (List<Portfolio>) obj;
        SummaryBinding binding = fragment.binding;
        TextView view;
        if (binding == null) {
            view = null;
        } else {
            view = binding.textviewPortfolioName;
        }
        // Without a binding only the label is skipped, and the reload below still runs. The first
        // portfolio flagged as default wins, and with none the label is set to null text.
        if (view != null) {
            Portfolio defaultPortfolio = null;
            for (Portfolio portfolio : portfolios) {
                if (portfolio.isDefault()) {
                    defaultPortfolio = portfolio;
                    break;
                }
            }
            view.setText(defaultPortfolio != null ? defaultPortfolio.getName() : null);
        }
        fragment.getViewModel().loadProfitLoss();
    }
}
