/*
 * Prints a stream error's stack trace and publishes the Throwable on the view model's error event,
 * with no crash reporting or unauthorized handling.
 */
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
        Throwable throwable = (Throwable) obj;
        throwable.printStackTrace();
        viewModel.errorEvent.setValue(throwable);
    }
}
