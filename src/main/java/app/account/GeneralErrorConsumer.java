package app.account;

import com.talmelor.android.R;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class GeneralErrorConsumer implements Consumer {
    public final AssetsViewModel viewModel;

    public GeneralErrorConsumer(AssetsViewModel assetsViewModel) {
        this.viewModel = assetsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        AssetsViewModel assetsViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(assetsViewModel, "this$0");
        th.printStackTrace();
        assetsViewModel.errorCodeEvent.setValue(R.string.general_error_message);
    }
}
