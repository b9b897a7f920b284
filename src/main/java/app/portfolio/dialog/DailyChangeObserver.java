/*
 * Renders the daily change row of the profit/loss summary from an observed formatted change
 * string. The string is split into an amount and a percentage. The sign, and so the colour, comes
 * from the view model's numeric dailyChange and current history type, not from the string. When
 * values are hidden, a mask replaces the amount in white and the percentage stays hidden.
 */
package app.portfolio.dialog;

import android.widget.TextView;

import com.talmelor.android.R;

import app.history.listeners.HistoryType;
import app.network.mapping.DateFormatter;
import app.ui.binding.SummaryBinding;
import app.util.AppUtilsKt;
import app.prefs.AppPreferences;
import androidx.lifecycle.Observer;
import kotlin.Pair;

public final class DailyChangeObserver implements Observer {
    public final SummaryBinding binding;
    public final ProfitLossFragment fragment;

    public DailyChangeObserver(ProfitLossFragment profitLossFragment, SummaryBinding summaryBinding) {
        this.fragment = profitLossFragment;
        this.binding = summaryBinding;
    }

    @Override
    public final void onChanged(Object obj) {
        String fmtChange = (String) obj;
        HistoryType profitLoss = HistoryType.PROFIT_LOSS;
        Double change = (Double) fragment.getViewModel().dailyChange.getValue();
        // A missing dailyChange counts as 0.0, which takes the non-negative branch below.
        double doubleValue = (change == null ? Double.valueOf(0.0) : change).doubleValue();
        // first: the change value, second: the change percentage
        Pair parts = DateFormatter.splitChange(fmtChange);
        if (fragment.getPreferences().isValuesHidden()) {
            TextView dailyChange = binding.textviewDailyChange;
            dailyChange.setText(AppPreferences.MASKED_VALUE);
            binding.textviewDailyChange.setTextColor(AppUtilsKt.getFragmentColor(fragment, R.color.white));
            AppUtilsKt.hide(binding.textviewDailyChangePercent);
        } else {
            int green = R.color.green;
            // Colour depends on both sign and mode. Under PROFIT_LOSS a negative change is red and
            // zero or positive is green, and every other history type swaps them, so -3.5 under
            // TOTAL_COST shows green.
            if (doubleValue < 0.0) {
                binding.textviewDailyChange.setText((CharSequence) parts.getFirst());
                binding.textviewDailyChange.setTextColor(AppUtilsKt.getFragmentColor(fragment,
                        fragment.getViewModel().historyType.getValue() == profitLoss ? R.color.red : R.color.green));
                binding.textviewDailyChangePercent.setTextColor(AppUtilsKt.getFragmentColor(fragment,
                        fragment.getViewModel().historyType.getValue() == profitLoss ? R.color.red : green));
            } else {
                binding.textviewDailyChange.setText((CharSequence) parts.getFirst());
                binding.textviewDailyChange.setTextColor(AppUtilsKt.getFragmentColor(fragment,
                        fragment.getViewModel().historyType.getValue() == profitLoss ? R.color.green : R.color.red));
                binding.textviewDailyChangePercent.setTextColor(AppUtilsKt.getFragmentColor(fragment,
                        fragment.getViewModel().historyType.getValue() != profitLoss ? R.color.red : green));
            }
        }
        // Visibility is settled after colouring in both cases, and the percentage text is only set
        // here. The tooltip stays visible whenever a non-empty percentage is shown, or otherwise
        // whenever the amount part is non-empty, even while values are masked.
        boolean valuesHidden = fragment.getPreferences().isValuesHidden();
        if (!valuesHidden && ((CharSequence) parts.getSecond()).length() != 0) {
            AppUtilsKt.show(binding.textviewDailyChangePercent);
            binding.textviewDailyChangePercent.setText((CharSequence) parts.getSecond());
            AppUtilsKt.show(binding.textviewDailyChangeTooltip);
        } else {
            AppUtilsKt.hide(binding.textviewDailyChangePercent);
            if (((CharSequence) parts.getFirst()).length() == 0) {
                AppUtilsKt.hide(binding.textviewDailyChangeTooltip);
            } else {
                AppUtilsKt.show(binding.textviewDailyChangeTooltip);
            }
        }
    }
}
