/*
 * Splits a successful history result across three view model holders: the data paired with its
 * stats, the available periods, and the period id from the request params.
 */
package app.asset.history;

import com.talmelor.android.domain.model.common.AssetHistory;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class HistorySuccessObserver implements Consumer {
    public final AssetHistoryViewModel viewModel;

    public HistorySuccessObserver(AssetHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        AssetHistory it = (AssetHistory) obj;
        // Data and stats go out as one pair, so an observer gets both in a single update.
        viewModel.historyData.setValue(new kotlin.Pair<>(it.getData(), it.getStats()));
        viewModel.periods.setValue(it.getPeriods());
        viewModel.selectedPeriodId.setValue(it.getParams().getPeriod());
    }
}
