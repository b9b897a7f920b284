package app.asset.history;

import com.talmelor.android.domain.model.common.AssetHistory;

import j.c.y.c;
import l.o.b.k_2;

public final class HistorySuccessObserver implements c {
    public final AssetHistoryViewModel viewModel;

    public HistorySuccessObserver(AssetHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void e(Object obj) {
        AssetHistoryViewModel this$0 = this.viewModel;
        AssetHistory it = (AssetHistory) obj;
        k_2.g(this$0, "this$0");
        // Data and stats go out together as one pair. The period list is set next, then the
        // selected period.
        this$0.historyData.i(new l.d<>(it.getData(), it.getStats()));
        this$0.periods.i(it.getPeriods());
        this$0.selectedPeriodId.i(it.getParams().getPeriod());
    }
}
