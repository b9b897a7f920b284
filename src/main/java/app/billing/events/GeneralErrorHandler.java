package app.billing.events;

import com.talmelor.android.PurchaseViewModel;
import com.talmelor.android.R;

import l.o.b.k_2;

public final class GeneralErrorHandler implements j.c.y.c {

    public final PurchaseViewModel viewModel;

    public GeneralErrorHandler(PurchaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void e(Object obj) {
        PurchaseViewModel viewModel = this.viewModel;
        Throwable throwable = (Throwable) obj;
        k_2.g(viewModel, "this$0");
        // Every throwable yields the same message, posted before the stack trace is printed.
        viewModel.messageLiveData.i(viewModel.app.getString(R.string.general_error_message));
        throwable.printStackTrace();
    }
}
