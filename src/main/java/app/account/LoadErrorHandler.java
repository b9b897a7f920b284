package app.account;

import java.util.Objects;

public final class LoadErrorHandler implements io.reactivex.functions.Consumer {
    public final AssetsViewModel viewModel;

    public LoadErrorHandler(AssetsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // j.c.y.c
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(th, "it");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "throwable");
        // report the throwable in the background before showing it
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(th);
        th.printStackTrace();
        viewModel.errorEvent.setValue(th);
        // Besides errorEvent, posts false on snackbarEvent.
        viewModel.snackbarEvent.setValue(Boolean.FALSE);
    }
}
