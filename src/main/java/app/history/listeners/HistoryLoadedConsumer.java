package app.history.listeners;

import com.talmelor.android.domain.model.common.AssetHistory;
import com.talmelor.android.domain.model.common.HistoryStats;

import java.util.List;

public final class HistoryLoadedConsumer implements j.c.y.c {
    public final HistoryViewModel viewModel;

    public HistoryLoadedConsumer(HistoryViewModel historyViewModel) {
        this.viewModel = historyViewModel;
    }

    @Override
    public final void e(Object obj) {
        HistoryViewModel historyViewModel = this.viewModel;
        AssetHistory assetHistory = (AssetHistory) obj;
        f.r.r_2 historyData = historyViewModel.historyData;
        List data = assetHistory.getData();
        HistoryStats stats = assetHistory.getStats();
        // Data and stats come from the same response and are posted together in one value.
        historyData.i(new l.d<>(data, stats));
        historyViewModel.periods.i(assetHistory.getPeriods());
        // getParams() must be non-null here.
        historyViewModel.selectedPeriodId.i(assetHistory.getParams().getPeriod());
    }
}
