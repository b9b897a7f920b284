/*
 * Prints a stream error's stack trace and publishes only the general error string resource id, so
 * observers get a fixed message rather than the Throwable itself.
 */
package app.account;

import com.talmelor.android.R;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class GeneralErrorConsumer implements Consumer {
    public final AssetsViewModel viewModel;

    public GeneralErrorConsumer(AssetsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        throwable.printStackTrace();
        viewModel.errorCodeEvent.setValue(R.string.general_error_message);
    }
}
