/*
 * Turns billing connection callbacks into the view model's loading state.
 */
package app.billing.events

import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.talmelor.android.PurchaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillingSetupListener(private val viewModel: PurchaseViewModel) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        viewModel.viewModelScope.launch {
            // True only for an OK response code; any other code, such as an error or an
            // unavailable service, posts false.
            withContext(Dispatchers.Main) { viewModel.loadingState.postValue((billingResult.responseCode == BillingClient.BillingResponseCode.OK)) }
        }
    }
    
    override fun onBillingServiceDisconnected() {
        viewModel.viewModelScope.launch {
            // A lost connection always reports not loaded, whatever the earlier setup result was.
            // Each update is launched in the view model's scope, so it may not run once that scope
            // is cancelled.
            withContext(Dispatchers.Main) { viewModel.loadingState.postValue(false) }
        }
    }
}
