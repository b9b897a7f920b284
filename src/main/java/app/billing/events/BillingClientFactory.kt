/*
 * Builds a billing client from the view model's application context, with its billing manager as
 * the listener for purchase updates and with pending purchases enabled; if either value is null,
 * it throws IllegalArgumentException.
 */
package app.billing.events

import com.android.billingclient.api.BillingClient
import com.talmelor.android.PurchaseViewModel

class BillingClientFactory(val viewModel: PurchaseViewModel) : () -> BillingClient {
    override fun invoke(): BillingClient = BillingClient.newBuilder(
            viewModel.application
                    ?: throw IllegalArgumentException("Please provide a valid Context.")).let { context ->
        context.setListener(viewModel.billingManager
                                    ?: throw IllegalArgumentException("Please provide a valid listener for purchases updates."))
                .enablePendingPurchases()
                .build()
    }
}
