package app.account;

import com.talmelor.android.R;
import com.talmelor.android.domain.common.TalmelorException;

import java.util.Objects;

public final class NotificationErrorHandler implements io.reactivex.functions.Consumer {
    public final SubscriptionViewModel viewModel;

    public NotificationErrorHandler(SubscriptionViewModel viewModel) {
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
        // TalmelorException gets its own message text; any other throwable shows the general error
        // string.
        viewModel.toastMessage.setValue(throwable instanceof TalmelorException ? app.util.AppUtilsKt.getErrorMessage((TalmelorException) throwable, viewModel.application) : viewModel.application.getString(R.string.general_error_message));
    }
}
