/*
 * Handles a load error by recording it with Firebase Crashlytics, printing the stack trace,
 * posting it to errorEvent and finally posting false to snackbarEvent. The two Kotlin null checks
 * run first, so a null throwable throws before anything is recorded or posted.
 */
package app.account;

import java.util.Objects;

public final class LoadErrorHandler implements io.reactivex.functions.Consumer {
    public final AssetsViewModel viewModel;

    public LoadErrorHandler(AssetsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(throwable, "it");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
        // report the throwable in the background before showing it
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(throwable);
        throwable.printStackTrace();
        viewModel.errorEvent.setValue(throwable);
        viewModel.snackbarEvent.setValue(Boolean.FALSE);
    }
}
