/*
 * Takes a response whose result is a list, such as the currency list requested by
 * RefreshClickListener, and publishes it on the view model's assets event; a null result publishes
 * nothing, so the previous list stays.
 */
package app.history.listeners;

import com.talmelor.android.domain.model.BaseResponse;

import io.reactivex.functions.Consumer;
import java.util.List;

public final class ResultListConsumer implements Consumer {
    public final HistoryViewModel viewModel;

    public ResultListConsumer(HistoryViewModel historyViewModel) {
        this.viewModel = historyViewModel;
    }

    @Override
    public final void accept(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        List list = (List) baseResponse.getResult();
        if (list != null) {
            viewModel.getAssetsEvent().setValue(list);
        }
    }
}
