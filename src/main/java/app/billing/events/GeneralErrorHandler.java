package app.billing.events;

import com.talmelor.android.PurchaseViewModel;
import com.talmelor.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class GeneralErrorHandler implements io.reactivex.functions.Consumer {

    public final PurchaseViewModel viewModel;

    public GeneralErrorHandler(PurchaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        PurchaseViewModel viewModel = this.viewModel;
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Every throwable yields the same message, posted before the stack trace is printed.
        viewModel.messageLiveData.setValue(viewModel.getApplication().getString(R.string.general_error_message));
        throwable.printStackTrace();
    }
}
