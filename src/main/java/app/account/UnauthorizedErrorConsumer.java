/*
 * Records every error with Firebase Crashlytics, then splits on type. An unauthorized error raises
 * unauthorizedEvent and the static AppPreferences.isUnauthorized flag. Any other error clears
 * both, prints its stack trace and goes to errorEvent.
 */
package app.account;

import com.talmelor.android.domain.common.UnAuthorizedException;
import app.prefs.AppPreferences;

public final class UnauthorizedErrorConsumer implements io.reactivex.functions.Consumer {
    public final AssetsViewModel viewModel;

    public UnauthorizedErrorConsumer(AssetsViewModel portfolioViewModel) {
        this.viewModel = portfolioViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        // Hand the throwable to the crash reporter's background worker
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(throwable);
        // Unauthorized errors skip errorEvent, and a later error of any other type resets the
        // process-wide flag to false.
        if (throwable instanceof UnAuthorizedException) {
            this.viewModel.unauthorizedEvent.setValue(Boolean.TRUE);
            AppPreferences.isUnauthorized = true;
        } else {
            this.viewModel.unauthorizedEvent.setValue(Boolean.FALSE);
            AppPreferences.isUnauthorized = false;
            throwable.printStackTrace();
            this.viewModel.errorEvent.setValue(throwable);
        }
    }
}
