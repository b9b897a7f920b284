package app.billing.events;

import com.talmelor.android.PurchaseViewModel;
import com.talmelor.android.R;

import app.ui.observer.SingleLiveEvent;
import l.o.b.k_2;

import java.util.Arrays;

public final class BillingErrorHandler implements j.c.y.c {

    public final PurchaseViewModel viewModel;

    public BillingErrorHandler(PurchaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void e(Object obj) {
        PurchaseViewModel viewModel = this.viewModel;
        Throwable throwable = (Throwable) obj;
        k_2.g(viewModel, "this$0");
        throwable.printStackTrace();
        // Disconnection errors get the Play services text with the app name filled in. Every other
        // throwable gets the general error text.
        if (throwable instanceof PurchaseViewModel.ServiceDisconnectedException) {
            SingleLiveEvent<String> messageLiveData = viewModel.messageLiveData;
            String string = viewModel.app.getString(R.string.common_google_play_services_unknown_issue);
            k_2.f(string, "app.getString(R.string.c\u2026y_services_unknown_issue)");
            // copyOf with length 1 supplies exactly one format argument.
            String format = String.format(string, Arrays.copyOf(new Object[]{viewModel.app.getString(R.string.app_name)}, 1));
            k_2.f(format, "format(this, *args)");
            messageLiveData.i(format);
            return;
        }
        viewModel.messageLiveData.i(viewModel.app.getString(R.string.general_error_message));
    }
}
