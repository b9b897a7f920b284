/*
 * Rx error consumer for purchase work: it prints the throwable's stack trace, then posts one user
 * message to the view model's messageLiveData. A ServiceDisconnectedException yields the Play
 * services text formatted with the app name; every other throwable yields the general error
 * message.
 */
package app.billing.events;

import com.talmelor.android.PurchaseViewModel;
import com.talmelor.android.R;

import app.ui.observer.SingleLiveEvent;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class BillingErrorHandler implements io.reactivex.functions.Consumer {

    public final PurchaseViewModel viewModel;

    public BillingErrorHandler(PurchaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        throwable.printStackTrace();
        if (throwable instanceof PurchaseViewModel.ServiceDisconnectedException) {
            SingleLiveEvent<String> messageLiveData = viewModel.messageLiveData;
            String string = viewModel.getApplication().getString(R.string.common_google_play_services_unknown_issue);
            Intrinsics.checkNotNullExpressionValue(string, "app.getString(R.string.c\u2026y_services_unknown_issue)");
            // The Play services string is a format pattern whose single argument is the app name;
            // copyOf on a one-element array keeps just that one argument.
            String format = String.format(string, Arrays.copyOf(new Object[]{viewModel.getApplication().getString(R.string.app_name)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
            messageLiveData.setValue(format);
            return;
        }
        viewModel.messageLiveData.setValue(viewModel.getApplication().getString(R.string.general_error_message));
    }
}
