/*
 * Handles a stream error. Every error is first recorded to Crashlytics. An UnAuthorizedException
 * then sets the unauthorized state. Any other error clears that state and is published on the view
 * model's error event.
 */
package app.account;

import app.prefs.AppPreferences;
import com.talmelor.android.domain.common.UnAuthorizedException;

import java.util.Objects;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class AuthErrorConsumer implements Consumer {
    public final AssetsViewModel viewModel;

    public AuthErrorConsumer(AssetsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullExpressionValue(throwable, "it");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // Report the exception as a non-fatal crash
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(throwable);
        // The unauthorized path returns early, so it sets no errorEvent and prints no stack trace.
        // The flag is written both to the LiveData and to the static preference.
        if (throwable instanceof UnAuthorizedException) {
            viewModel.unauthorizedEvent.setValue(Boolean.TRUE);
            AppPreferences.isUnauthorized = true;
            return;
        }
        viewModel.unauthorizedEvent.setValue(Boolean.FALSE);
        AppPreferences.isUnauthorized = false;
        throwable.printStackTrace();
        viewModel.errorEvent.setValue(throwable);
    }
}
