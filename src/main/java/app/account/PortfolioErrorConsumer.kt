package app.account

import com.talmelor.android.domain.common.ApiException
import com.talmelor.android.domain.model.BaseResponse
import io.reactivex.functions.Consumer

/**
 * A failed portfolio request: a refusal with the server's error code is handed to
 * PortfolioResponseHandler, which shows that code's message; any other failure goes to errorEvent.
 */
class PortfolioErrorConsumer(private val viewModel: AssetsViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        if (error is ApiException && !error.message.isNullOrEmpty()) {
            PortfolioResponseHandler(viewModel).accept(BaseResponse<List<Any>>("error", error.message))
        } else {
            viewModel.errorEvent.value = error
        }
    }
}
