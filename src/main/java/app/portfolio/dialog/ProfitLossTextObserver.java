/*
 * Shows the total change percentage on the summary. The observed string is formatted and always
 * written to the view, while visibility and colour come from the view model's numeric totalChange
 * and history type.
 */
package app.portfolio.dialog;

import android.widget.TextView;

import com.talmelor.android.R;

import app.history.listeners.HistoryType;
import app.network.mapping.DateFormatter;
import app.ui.binding.SummaryBinding;
import app.util.AppUtilsKt;
import androidx.lifecycle.Observer;

public final class ProfitLossTextObserver implements Observer {
    public final SummaryBinding binding;
    public final ProfitLossFragment fragment;

    public ProfitLossTextObserver(ProfitLossFragment fragment, SummaryBinding summaryBinding) {
        this.fragment = fragment;
        this.binding = summaryBinding;
    }

    @Override
    public final void onChanged(Object obj) {
        String text = (String) obj;
        HistoryType profitLoss = HistoryType.PROFIT_LOSS;
        Double change = (Double) fragment.getViewModel().totalChange.getValue();
        // A missing totalChange counts as 0.0, which hides the view.
        double doubleValue = (change == null ? Double.valueOf(0.0) : change).doubleValue();
        TextView changePercentage = binding.textviewChangePercentage;
        changePercentage.setText(DateFormatter.formatChange(text));
        // A zero change or masked values hide the text instead of colouring it, unlike the daily
        // change row, which still colours a zero.
        if (doubleValue != 0.0 && !fragment.getPreferences().isValuesHidden()) {
            AppUtilsKt.show(binding.textviewChangePercentage);
            int green = R.color.green;
            // Outside the profit/loss view the colours are inverted.
            if (doubleValue < 0.0) {
                // For example, -12.0 is red under PROFIT_LOSS and green under TOTAL_COST or
                // AVG_COST, and a positive value takes the opposite colour in each mode.
                binding.textviewChangePercentage.setTextColor(AppUtilsKt.getFragmentColor(fragment,
                        fragment.getViewModel().historyType.getValue() == profitLoss ? R.color.red : green));
            } else {
                binding.textviewChangePercentage.setTextColor(AppUtilsKt.getFragmentColor(fragment,
                        fragment.getViewModel().historyType.getValue() != profitLoss ? R.color.red : green));
            }
        } else {
            AppUtilsKt.hide(binding.textviewChangePercentage);
        }
    }
}
