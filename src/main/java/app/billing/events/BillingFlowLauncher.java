/*
 * Receives the product details answer and starts the Play purchase flow for the first product
 * returned. An empty answer is turned into an exception instead; since the callback interface
 * declares none, rethrow passes it out unchecked and unchanged. For a subscription product the
 * first offer's token, if any, is attached; the BillingFlowParams are then built for that single
 * product and handed to the view model's billing client along with the stored activity.
 */
package app.billing.events;

import android.app.Activity;
import android.text.TextUtils;

import com.talmelor.android.PurchaseViewModel;
import com.talmelor.android.domain.common.TalmelorException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import kotlin.jvm.internal.Intrinsics;

public final class BillingFlowLauncher implements ProductDetailsResponseListener {

    public final PurchaseViewModel viewModel;
    public final Activity activity;

    public BillingFlowLauncher(PurchaseViewModel viewModel, Activity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List list) {
        try {
            PurchaseViewModel viewModel = this.viewModel;
            Activity activity = this.activity;
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            Intrinsics.checkNotNullParameter(activity, "$activity");
            Intrinsics.checkNotNullParameter(billingResult, "billingResult");
            Intrinsics.checkNotNullParameter(list, "productDetails");
            // An empty result is always an error. Codes -3, -1 and 2 become
            // ServiceDisconnectedException, which BillingErrorHandler shows as a Play services
            // message; anything else becomes TalmelorException.
            if (list.isEmpty()) {
                int responseCode = billingResult.getResponseCode();
                if (responseCode == -3 || responseCode == -1 || responseCode == 2) {
                    throw new PurchaseViewModel.ServiceDisconnectedException();
                }
                throw new TalmelorException();
            }
            // Only the first product is used; any further entries in the list are ignored.
            Object first = list.get(0);
            Intrinsics.checkNotNullExpressionValue(first, "productDetails[0]");
            ProductDetails productDetails = (ProductDetails) first;
            // This list is null for products without subscription offers, which leaves offerToken
            // null.
            List offers = productDetails.getSubscriptionOfferDetails();
            ProductDetails.SubscriptionOfferDetails offer;
            String offerToken = null;
            // offerToken stays null when offers is null or offers.firstOrNull yields null.
            if (!(offers == null || (offer = (ProductDetails.SubscriptionOfferDetails) kotlin.collections.CollectionsKt.firstOrNull(offers)) == null)) {
                offerToken = offer.getOfferToken();
            }
            // An empty token counts as absent; the builder then refuses a missing one.
            if (offerToken == null || offerToken.length() == 0) {
                offerToken = null;
            }
            // With a token the params carry the chosen offer; without one only the product details
            // are set.
            BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails);
            if (offerToken != null) {
                paramsBuilder.setOfferToken(offerToken);
            }
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(kotlin.collections.CollectionsKt.listOf(paramsBuilder.build()))
                    .build();
            Intrinsics.checkNotNullExpressionValue(billingFlowParams, "newBuilder()\n           \u2026ist)\n            .build()");
            // The launch result is only checked for null and then dropped, so no response code
            // from the launch is examined here.
            Intrinsics.checkNotNullExpressionValue(viewModel.getBillingClient().launchBillingFlow(activity, billingFlowParams), "billingClient.launchBill\u2026ivity, billingFlowParams)");
        } catch (Throwable undeclared) {
            // The catch wraps every step, so both the exceptions thrown above and any failure in
            // building or launching leave through rethrow with their original type.
            throw rethrow(undeclared);
        }
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable is thrown as is, whether checked or not,
        // and the declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
