package app.asset.history;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryErrorObserver implements Consumer {
    public final AssetHistoryViewModel viewModel;

    public HistoryErrorObserver(AssetHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        AssetHistoryViewModel this$0 = this.viewModel;
        Throwable it = (Throwable) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The trace is printed, but the error still reaches observers through errors.
        it.printStackTrace();
        this$0.errors.setValue(it);
    }
}
