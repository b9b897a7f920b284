/*
 * Consumes the BillingResult for the single purchase stored at construction and reports it through
 * the view model: success publishes the purchase token on purchaseResult, while failure goes to
 * messageLiveData carrying the billing library's own text.
 */
package app.billing.events;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.talmelor.android.PurchaseViewModel;

import app.ui.observer.SingleLiveEvent;
import com.android.billingclient.api.BillingResult;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseAcknowledgeHandler implements io.reactivex.functions.Consumer {

    public final PurchaseViewModel viewModel;
    public final Purchase purchase;

    public PurchaseAcknowledgeHandler(PurchaseViewModel viewModel, Purchase purchase) {
        this.viewModel = viewModel;
        this.purchase = purchase;
    }

    @Override
    public final void accept(Object obj) {
        PurchaseViewModel viewModel = this.viewModel;
        Purchase purchase = this.purchase;
        // The emitted value must be a BillingResult; any other type fails this cast with
        // ClassCastException.
        BillingResult billingResult = (BillingResult) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(purchase, "$purchase");
        // Code 0 posts the purchase token with an empty message. Any other code logs
        // the debug message and posts it as the message.
        if (billingResult.getResponseCode() == 0) {
            SingleLiveEvent<kotlin.Pair<String, String>> purchaseResult = viewModel.purchaseResult;
            String token = purchase.getPurchaseToken();
            Intrinsics.checkNotNullExpressionValue(token, "purchase.purchaseToken");
            purchaseResult.setValue(new kotlin.Pair<>(token, ""));
            return;
        }
        Log.e("PURCHASE_LOG", billingResult.getDebugMessage());
        // The same debug message is logged and posted, so whatever the library supplies, even an
        // empty string, reaches the observers unchanged.
        viewModel.messageLiveData.setValue(billingResult.getDebugMessage());
    }
}
