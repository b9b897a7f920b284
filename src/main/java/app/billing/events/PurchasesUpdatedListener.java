/*
 * Handles purchase updates from the billing client: with response code 0 and at least one
 * purchase, each purchase goes to handlePurchase in list order. Every other outcome, a different
 * code or a null or empty list, posts a pair of empty token and empty message to purchaseResult.
 */
package app.billing.events;

import com.android.billingclient.api.Purchase;
import com.talmelor.android.PurchaseViewModel;

import java.util.List;

import com.android.billingclient.api.BillingResult;
import kotlin.jvm.internal.Intrinsics;

public final class PurchasesUpdatedListener implements com.android.billingclient.api.PurchasesUpdatedListener {

    public final PurchaseViewModel viewModel;

    public PurchasesUpdatedListener(PurchaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        PurchaseViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        boolean isEmpty = true;
        if (billingResult.getResponseCode() == 0) {
            if (list != null && !list.isEmpty()) {
                isEmpty = false;
            }
            if (!isEmpty) {
                for (Purchase purchase : (List<Purchase>) list) {
                    Intrinsics.checkNotNullExpressionValue(purchase, "purchase");
                    viewModel.handlePurchase(purchase);
                }
                return;
            }
        }
        // This pair differs from the acknowledgement pair, whose first field holds a purchase
        // token.
        viewModel.purchaseResult.setValue(new kotlin.Pair<>("", ""));
    }
}
