package app.account;

import java.util.Objects;

public final class LoadErrorHandler implements io.reactivex.functions.Consumer {
    public final AssetsViewModel viewModel;

    public LoadErrorHandler(AssetsViewModel assetsViewModel) {
        this.viewModel = assetsViewModel;
    }

    @Override // j.c.y.c
    public final void accept(Object obj) {
        AssetsViewModel assetsViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assetsViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(th, "it");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "throwable");
        // report the throwable in the background before showing it
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(th);
        th.printStackTrace();
        assetsViewModel.errorEvent.setValue(th);
        // Besides errorEvent, posts false on snackbarEvent.
        assetsViewModel.snackbarEvent.setValue(Boolean.FALSE);
    }
}
