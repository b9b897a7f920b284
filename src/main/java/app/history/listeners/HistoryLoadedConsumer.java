/*
 * Publishes a loaded AssetHistory into the view model: its data and stats together as one Pair in
 * the history data, then its periods, then the selected period id taken from the request params.
 */
package app.history.listeners;

import com.talmelor.android.domain.model.common.AssetHistory;
import com.talmelor.android.domain.model.common.HistoryStats;

import io.reactivex.functions.Consumer;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import kotlin.Pair;

public final class HistoryLoadedConsumer implements Consumer<AssetHistory> {
    public final HistoryViewModel viewModel;

    public HistoryLoadedConsumer(HistoryViewModel historyViewModel) {
        this.viewModel = historyViewModel;
    }

    @Override
    public final void accept(AssetHistory obj) {
        AssetHistory assetHistory = obj;
        MutableLiveData historyData = viewModel.getHistoryData();
        List data = assetHistory.getData();
        HistoryStats stats = assetHistory.getStats();
        historyData.setValue(new Pair<>(data, stats));
        // Periods are set before the period id, so an observer of the id that reads the periods
        // list, as PeriodLabelObserver does, finds the new list.
        viewModel.getPeriods().setValue(assetHistory.getPeriods());
        viewModel.getSelectedPeriodId().setValue(assetHistory.getParams().getPeriod());
    }
}
