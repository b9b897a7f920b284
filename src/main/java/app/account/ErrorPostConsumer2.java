package app.account;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorPostConsumer2 implements Consumer {
    public final AssetsViewModel viewModel;

    public ErrorPostConsumer2(AssetsViewModel assetsViewModel) {
        this.viewModel = assetsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        AssetsViewModel assetsViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(assetsViewModel, "this$0");
        th.printStackTrace();
        assetsViewModel.errorEvent.setValue(th);
    }
}
