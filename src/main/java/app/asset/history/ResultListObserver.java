package app.asset.history;

import com.talmelor.android.domain.model.BaseResponse;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ResultListObserver implements Consumer {
    public final AssetHistoryViewModel viewModel;

    public ResultListObserver(AssetHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        AssetHistoryViewModel this$0 = this.viewModel;
        BaseResponse it = (BaseResponse) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        List list = (List) it.getResult();
        // A null result leaves the previous asset list in place. An empty list is still published.
        if (list != null) {
            this$0.assets.setValue(list);
        }
    }
}
