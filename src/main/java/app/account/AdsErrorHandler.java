/*
 * On an ads request error, prints the stack trace and posts an AdsResponse built from two empty
 * strings to adsLive, so its observers still receive a value after a failure.
 */
package app.account;

import com.talmelor.android.domain.model.customads.AdsResponse;

public final class AdsErrorHandler implements io.reactivex.functions.Consumer {
    public final AssetsViewModel viewModel;

    public AdsErrorHandler(AssetsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        throwable.printStackTrace();
        viewModel.adsLive.setValue(new AdsResponse("", ""));
    }
}
