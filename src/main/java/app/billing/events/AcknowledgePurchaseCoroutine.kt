/*
 * Extends the purchase view model with a suspending acknowledge call, which runs the billing
 * library's acknowledge request on the IO dispatcher and returns its billing result.
 */
package app.billing.events

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.acknowledgePurchase
import com.talmelor.android.PurchaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PurchaseViewModel.acknowledgePurchase(acknowledgeParams: AcknowledgePurchaseParams): BillingResult = withContext(Dispatchers.IO) {
    billingClient.acknowledgePurchase(acknowledgeParams)
}
