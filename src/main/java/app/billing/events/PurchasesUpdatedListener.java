package app.billing.events;

import com.android.billingclient.api.Purchase;
import com.talmelor.android.PurchaseViewModel;

import java.util.List;

import g.b.a.a.i_2;
import l.o.b.k_2;

public final class PurchasesUpdatedListener {

    public final PurchaseViewModel viewModel;

    public PurchasesUpdatedListener(PurchaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final void onPurchasesUpdated(i_2 billingResult, List list) {
        PurchaseViewModel viewModel = this.viewModel;
        k_2.g(viewModel, "this$0");
        k_2.g(billingResult, "billingResult");
        boolean isEmpty = true;
        // Only code 0 with a non-null, non-empty list hands purchases to handlePurchase. Every
        // other case posts an empty token and message pair.
        if (billingResult.a_4 == 0) {
            if (list != null && !list.isEmpty()) {
                isEmpty = false;
            }
            if (!isEmpty) {
                for (Purchase purchase : (List<Purchase>) list) {
                    k_2.f(purchase, "purchase");
                    viewModel.handlePurchase(purchase);
                }
                return;
            }
        }
        viewModel.purchaseResult.i(new l.d<>("", ""));
    }
}
