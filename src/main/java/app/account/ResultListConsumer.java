/*
 * Publishes a response's list result on the view model's assets event. A null result publishes
 * nothing, so observers keep the previous list.
 */
package app.account;

import com.talmelor.android.domain.model.BaseResponse;

import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ResultListConsumer implements Consumer {
    public final AssetsViewModel viewModel;

    public ResultListConsumer(AssetsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        List list = (List) baseResponse.getResult();
        if (list != null) {
            viewModel.assetsEvent.setValue(list);
        }
    }
}
