package app.asset.history;

import com.talmelor.android.domain.model.BaseResponse;

import j.c.y.c;
import l.o.b.k_2;

import java.util.List;

public final class ResultListObserver implements c {
    public final AssetHistoryViewModel viewModel;

    public ResultListObserver(AssetHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void e(Object obj) {
        AssetHistoryViewModel this$0 = this.viewModel;
        BaseResponse it = (BaseResponse) obj;
        k_2.g(this$0, "this$0");
        List list = (List) it.getResult();
        // A null result leaves the previous asset list in place. An empty list is still published.
        if (list != null) {
            this$0.assets.i(list);
        }
    }
}
