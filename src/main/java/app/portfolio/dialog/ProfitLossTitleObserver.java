/*
 * Sets the summary title to match the view model's current history type whenever the observed
 * value changes. The observed value itself is not read.
 */
package app.portfolio.dialog;

import android.widget.TextView;

import com.talmelor.android.R;

import app.history.listeners.HistoryType;
import app.ui.binding.SummaryBinding;
import androidx.lifecycle.Observer;

public final class ProfitLossTitleObserver implements Observer {
    public final SummaryBinding binding;
    public final ProfitLossFragment fragment;

    public ProfitLossTitleObserver(SummaryBinding summaryBinding, ProfitLossFragment fragment) {
        this.binding = summaryBinding;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        TextView title = binding.textviewProfitLossTitle;
        HistoryType historyType = fragment.getViewModel().historyType.getValue();
        String text;
        // TOTAL_COST and AVG_COST get their own titles. PROFIT_LOSS, any other type and a null
        // value all fall back to the profit/loss title.
        if (historyType == HistoryType.TOTAL_COST) {
            text = fragment.getString(R.string.history_total_cost_text);
        } else if (historyType == HistoryType.AVG_COST) {
            text = fragment.getString(R.string.history_avg_cost_text);
        } else {
            text = fragment.getString(R.string.history_profit_loss_text);
        }
        title.setText(text);
    }
}
