package app.account;

import com.talmelor.android.R;
import outline.Outlines;

/**
 * Prints the error but always posts the generic message, whatever the throwable's type or text.
 */
public final class ShowGeneralErrorConsumer implements j.c.y.c {
    public final PortfolioViewModel viewModel;

    public ShowGeneralErrorConsumer(PortfolioViewModel portfolioViewModel) {
        this.viewModel = portfolioViewModel;
    }

    @Override
    public final void e(Object obj) {
        Throwable throwable = (Throwable) obj;
        throwable.printStackTrace();
        Outlines.postErrorMessage(R.string.general_error_message, this.viewModel.errorEvent);
    }
}
