/*
 * Extends the purchase view model with a query for subscription purchases, launched in its scope
 * on the default dispatcher. Each returned purchase is passed to handlePurchase on the main
 * thread, one at a time in list order.
 */
package app.billing.events

import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.talmelor.android.PurchaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun PurchaseViewModel.queryPurchases() {
    viewModelScope.launch {
        withContext(Dispatchers.Default) {
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()).let { result ->
                if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK || result.purchasesList.isNullOrEmpty())
                    // A failed response code, a null list or an empty list all post a pair of
                    // empty strings, so observers still get a result.
                    withContext(Dispatchers.Main) { purchaseResult.postValue("" to "") }
                else
                    result.purchasesList.forEach { purchase ->
                        withContext(Dispatchers.Main) { handlePurchase(purchase) }
                    }
            }
        }
    }
}
