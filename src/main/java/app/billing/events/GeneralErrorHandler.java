/*
 * Rx error consumer that posts the general error message to the view model's messageLiveData for
 * any throwable, then prints its stack trace; the throwable's type and content never change the
 * message.
 */
package app.billing.events;

import com.talmelor.android.PurchaseViewModel;
import com.talmelor.android.R;


public final class GeneralErrorHandler implements io.reactivex.functions.Consumer {

    public final PurchaseViewModel viewModel;

    public GeneralErrorHandler(PurchaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        viewModel.messageLiveData.setValue(viewModel.getApplication().getString(R.string.general_error_message));
        throwable.printStackTrace();
    }
}
