/*
 * Lets the user pick the history mode from three labels: profit/loss, total cost and average cost.
 */
package app.portfolio.dialog;

import android.view.View;

import com.talmelor.android.R;

import app.util.AppUtilsKt;
import kotlin.collections.CollectionsKt;

public final class ValueModeClickListener implements View.OnClickListener {
    public final ProfitLossFragment fragment;

    public ValueModeClickListener(ProfitLossFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String profitLossText = fragment.getString(R.string.history_profit_loss_text);
        String totalCostText = fragment.getString(R.string.history_total_cost_text);
        String avgCostText = fragment.getString(R.string.history_avg_cost_text);
        // The list holds plain label strings in that order. HistoryTypeSelector and
        // HistoryTypeMatcher are built from those same strings, with StringIdentity passed
        // alongside.
        AppUtilsKt.showFragmentPicker(fragment,
                CollectionsKt.listOf(new String[]{profitLossText, totalCostText, avgCostText}),
                new HistoryTypeSelector(totalCostText, avgCostText, fragment), StringIdentity.INSTANCE,
                new HistoryTypeMatcher(fragment, totalCostText, avgCostText, profitLossText), null, 16);
    }
}
