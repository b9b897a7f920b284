/*
 * Manages in-app purchases through a lazily built BillingClient whose purchase updates go to a
 * PurchasesUpdatedListener that is handed this view model. Results reach the UI through
 * single-shot live events: purchaseResult carries a purchase token, and messageLiveData carries
 * error texts. handlePurchase acknowledges a purchased but unacknowledged purchase off the main
 * thread and posts the token once Billing answers OK. An already acknowledged purchase posts its
 * token at once, and any other state posts an empty pair. Every Rx subscription goes into one
 * CompositeDisposable, which onCleared disposes, and callers obtain the instance through
 * getInstance because the constructor is private.
 */
package com.talmelor.android

import android.app.Application
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import app.billing.events.PurchasesUpdatedListener
import com.android.billingclient.api.acknowledgePurchase
import app.ui.observer.SingleLiveEvent
import app.util.subscribeOnIoObserveOnMain
import android.app.Activity
import app.billing.events.BillingErrorHandler
import app.billing.events.ProductQueryHandler
import app.billing.events.PurchaseQueryErrorLogger
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class PurchaseViewModel private constructor(val application: Application) : ViewModel() {

    /**
     * Both subscriptions started in this class are added here, so one dispose call in onCleared
     * stops them together.
     */
    private val disposables = CompositeDisposable()
    var loadingState = SingleLiveEvent<Boolean>()
    /**
     * The second string of the pair is empty in every write in this class; only the token varies.
     */
    @JvmField
    val purchaseResult = SingleLiveEvent<Pair<String, String>>()
    @JvmField
    val messageLiveData = SingleLiveEvent<String>()


    /**
     * Registered as the client's listener below, so purchase updates reported by Billing go
     * through it.
     */
    val billingManager = PurchasesUpdatedListener(this)
    /**
     * The client is built on first access; Billing requires enablePendingPurchases before build.
     */
    val billingClient by lazy {
        BillingClient.newBuilder(application)
            .setListener(billingManager)
            .enablePendingPurchases()
            .build()
    }

    override fun onCleared() {
        // After disposal, a pending acknowledgement or query no longer posts to the live events.
        disposables.dispose()
    }

    fun handlePurchase(purchase: Purchase) {
        purchase.let {
            // Only PURCHASED goes on to acknowledgement; pending or unspecified purchases fall
            // through to the empty pair below.
            if (it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                if (!it.isAcknowledged) {
                    // The builder is built later, inside the stream, on a worker thread.
                    val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(it.purchaseToken)

                    disposables.add(
                        Flowable.just(1).
                        map {
                            // runBlocking holds the worker thread until the suspending
                            // acknowledgePurchase returns its BillingResult, so map can emit that
                            // result as an ordinary value.
                            runBlocking {
                                val params = acknowledgeParams.build()
                                withContext(Dispatchers.IO) { billingClient.acknowledgePurchase(params) }
                            }
                        }
                            .subscribeOn(Schedulers.computation()).subscribeOnIoObserveOnMain().
                            subscribe({ result ->
                                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                                    // Only an OK response posts the token; other response codes
                                    // post nothing, and thrown errors go to messageLiveData.
                                    purchaseResult.value = Pair(purchase.purchaseToken, "")
                                }
                            }, { error ->
                                messageLiveData.value = error.message
                            })
                    )
                } else {
                    // The purchase is already acknowledged, so success is reported without calling
                    // the billing client.
                    purchaseResult.value = Pair(purchase.purchaseToken, "")
                }
            } else {
                // An empty token tells observers that the purchase is not in the PURCHASED state.
                purchaseResult.value = Pair("", "")
            }
        }
    }

    /**
     * Queries the monthly subscription and launches its purchase flow on the given activity. A
     * failed query posts its message on messageLiveData.
     */
    fun fireProductList(activity: Activity) {
        // No scheduler is set, so ProductQueryHandler runs on the calling thread during subscribe;
        // each emitted value goes to PurchaseQueryErrorLogger.INSTANCE, and errors go to
        // BillingErrorHandler.
        disposables.add(
            Flowable.just(1).map(ProductQueryHandler(this, activity))
                .subscribe(PurchaseQueryErrorLogger.INSTANCE, BillingErrorHandler(this))
        )
    }

    class ServiceDisconnectedException: Exception()

    companion object {
        lateinit var instance: PurchaseViewModel

        @JvmStatic
        fun getInstance(application: Application): PurchaseViewModel {
            // Only the first call creates the instance; later calls return it and ignore their
            // application argument.
            if (!::instance.isInitialized) {
                instance = PurchaseViewModel(application)
            }
            return instance
        }
    }
}
