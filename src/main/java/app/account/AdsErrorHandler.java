package app.account;

import com.talmelor.android.domain.model.customads.AdsResponse;

public final class AdsErrorHandler implements j.c.y.c {
    public final AssetsViewModel viewModel;

    public AdsErrorHandler(AssetsViewModel assetsViewModel) {
        this.viewModel = assetsViewModel;
    }

    @Override // j.c.y.c
    public final void e(Object obj) {
        AssetsViewModel assetsViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        l.o.b.k_2.g(assetsViewModel, "this$0");
        th.printStackTrace();
        // On failure posts an AdsResponse built from two empty strings, so observers still receive
        // a value.
        assetsViewModel.adsLive.i(new AdsResponse("", ""));
    }
}
