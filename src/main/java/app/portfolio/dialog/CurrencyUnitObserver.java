/*
 * Refreshes the summary's currency unit label whenever the observed value changes. The value
 * itself is ignored, and the unit is read from the currently selected currency in the fragment's
 * config.
 */
package app.portfolio.dialog;

import app.client.core.ui.base.BaseFragment;
import app.ui.binding.SummaryBinding;
import androidx.lifecycle.Observer;

public final class CurrencyUnitObserver implements Observer {
    public final SummaryBinding binding;
    public final ProfitLossFragment fragment;

    public CurrencyUnitObserver(SummaryBinding summaryBinding, ProfitLossFragment profitLossFragment) {
        this.binding = summaryBinding;
        this.fragment = profitLossFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        binding.unitText.setText(fragment.getTalmelorConfig().getSelectedCurrency().getUnit());
    }
}
