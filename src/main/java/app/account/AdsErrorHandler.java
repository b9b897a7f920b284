package app.account;

import com.talmelor.android.domain.model.customads.AdsResponse;

public final class AdsErrorHandler implements io.reactivex.functions.Consumer {
    public final AssetsViewModel viewModel;

    public AdsErrorHandler(AssetsViewModel assetsViewModel) {
        this.viewModel = assetsViewModel;
    }

    @Override // j.c.y.c
    public final void accept(Object obj) {
        AssetsViewModel assetsViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assetsViewModel, "this$0");
        th.printStackTrace();
        // On failure posts an AdsResponse built from two empty strings, so observers still receive
        // a value.
        assetsViewModel.adsLive.setValue(new AdsResponse("", ""));
    }
}
