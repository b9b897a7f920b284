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
        AssetHistoryViewModel this$0 = this.viewModel;
        AssetHistory it = (AssetHistory) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Data and stats go out together as one pair. The period list is set next, then the
        // selected period.
        this$0.historyData.setValue(new kotlin.Pair<>(it.getData(), it.getStats()));
        this$0.periods.setValue(it.getPeriods());
        this$0.selectedPeriodId.setValue(it.getParams().getPeriod());
    }
}
