package app.account;

import com.talmelor.android.R;
import com.talmelor.android.domain.common.TalmelorException;
import app.util.AppUtilsKt;

/**
 * Reports an error, then shows a readable message for it on the subscription screen.
 */
public final class ReportAndShowError implements io.reactivex.functions.Consumer {
    public final SubscriptionViewModel viewModel;

    public ReportAndShowError(SubscriptionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        // Hand the throwable to the crash reporter's background worker
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(throwable);
        // The report carries the time and thread of handling, not those of the original failure.
        throwable.printStackTrace();
        // A TalmelorException supplies its own text; any other throwable shows the generic error
        // string.
        this.viewModel.errorMessage.setValue(throwable instanceof TalmelorException
                ? AppUtilsKt.getErrorMessage((TalmelorException) throwable, this.viewModel.application)
                : this.viewModel.application.getString(R.string.general_error_message));
    }
}
