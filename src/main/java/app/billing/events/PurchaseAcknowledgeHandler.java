package app.billing.events;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.talmelor.android.PurchaseViewModel;

import app.ui.observer.SingleLiveEvent;
import g.b.a.a.i_2;
import l.o.b.k_2;

public final class PurchaseAcknowledgeHandler implements j.c.y.c {

    public final PurchaseViewModel viewModel;
    public final Purchase purchase;

    public PurchaseAcknowledgeHandler(PurchaseViewModel viewModel, Purchase purchase) {
        this.viewModel = viewModel;
        this.purchase = purchase;
    }

    @Override
    public final void e(Object obj) {
        PurchaseViewModel viewModel = this.viewModel;
        Purchase purchase = this.purchase;
        i_2 billingResult = (i_2) obj;
        k_2.g(viewModel, "this$0");
        k_2.g(purchase, "$purchase");
        // Code 0 posts the purchase token with an empty message. Any other code logs
        // billingResult.b and posts it as the message.
        if (billingResult.a_4 == 0) {
            SingleLiveEvent<l.d<String, String>> purchaseResult = viewModel.purchaseResult;
            String token = purchase.a();
            k_2.f(token, "purchase.purchaseToken");
            purchaseResult.i(new l.d<>(token, ""));
            return;
        }
        Log.e("PURCHASE_LOG", billingResult.b);
        viewModel.messageLiveData.i(billingResult.b);
    }
}
