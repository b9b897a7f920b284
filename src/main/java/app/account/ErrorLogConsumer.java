package app.account;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogConsumer implements Consumer {
    public final AssetsViewModel viewModel;

    public ErrorLogConsumer(AssetsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        th.printStackTrace();
        viewModel.errorEvent.setValue(th);
    }
}
