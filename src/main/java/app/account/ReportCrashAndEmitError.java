/*
 * Error handler that records the throwable with Firebase Crashlytics, prints its stack trace and
 * posts it to the view model's errorEvent. It differs from the print-and-emit consumers only in
 * that recording step.
 */
package app.account;

public final class ReportCrashAndEmitError implements io.reactivex.functions.Consumer {
    public final AssetsViewModel viewModel;

    public ReportCrashAndEmitError(AssetsViewModel portfolioViewModel) {
        this.viewModel = portfolioViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        // Hand the throwable to the crash reporter's background worker
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(throwable);
        throwable.printStackTrace();
        this.viewModel.errorEvent.setValue(throwable);
    }
}
