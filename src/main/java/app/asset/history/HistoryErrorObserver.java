package app.asset.history;

import j.c.y.c;
import l.o.b.k_2;

public final class HistoryErrorObserver implements c {
    public final AssetHistoryViewModel viewModel;

    public HistoryErrorObserver(AssetHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void e(Object obj) {
        AssetHistoryViewModel this$0 = this.viewModel;
        Throwable it = (Throwable) obj;
        k_2.g(this$0, "this$0");
        // The trace is printed, but the error still reaches observers through errors.
        it.printStackTrace();
        this$0.errors.i(it);
    }
}
