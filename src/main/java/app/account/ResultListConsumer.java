package app.account;

import com.talmelor.android.domain.model.BaseResponse;

import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ResultListConsumer implements Consumer {
    public final AssetsViewModel viewModel;

    public ResultListConsumer(AssetsViewModel assetsViewModel) {
        this.viewModel = assetsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        AssetsViewModel assetsViewModel = this.viewModel;
        BaseResponse baseResponse = (BaseResponse) obj;
        Intrinsics.checkNotNullParameter(assetsViewModel, "this$0");
        List list = (List) baseResponse.getResult();
        if (list != null) {
            assetsViewModel.assetsEvent.setValue(list);
        }
    }
}
