/*
 * Prints the throwable's stack trace and posts the generic error string resource id to
 * errorCodeEvent, so the same message id is posted whatever the error was.
 */
package app.account;

import com.talmelor.android.R;

public final class ShowGeneralErrorConsumer implements io.reactivex.functions.Consumer {
    public final AssetsViewModel viewModel;

    public ShowGeneralErrorConsumer(AssetsViewModel portfolioViewModel) {
        this.viewModel = portfolioViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        throwable.printStackTrace();
        this.viewModel.errorCodeEvent.setValue(R.string.general_error_message);
    }
}
