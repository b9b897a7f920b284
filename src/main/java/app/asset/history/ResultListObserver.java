/*
 * Publishes the list carried by each response to the view model's assets holder.
 */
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
        BaseResponse it = (BaseResponse) obj;
        List list = (List) it.getResult();
        // A null result is skipped, so the holder keeps its previous list. An empty list is still
        // published and replaces it.
        if (list != null) {
            viewModel.assets.setValue(list);
        }
    }
}
