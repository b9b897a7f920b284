package app.billing.events;

import android.app.Activity;
import android.text.TextUtils;

import com.talmelor.android.PurchaseViewModel;
import com.talmelor.android.domain.common.TalmelorException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import g.b.a.a.h_2;
import g.b.a.a.i_2;
import g.b.a.a.j_2;
import l.o.b.k_2;

/**
 * Product-details callback that launches the billing flow for the first returned product only.
 */
public final class BillingFlowLauncher {

    public final PurchaseViewModel viewModel;
    public final Activity activity;

    public BillingFlowLauncher(PurchaseViewModel viewModel, Activity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    public final void launchBillingFlow(i_2 billingResult, List list) {
        try {
            PurchaseViewModel viewModel = this.viewModel;
            Activity activity = this.activity;
            k_2.g(viewModel, "this$0");
            k_2.g(activity, "$activity");
            k_2.g(billingResult, "billingResult");
            k_2.g(list, "productDetails");
            // An empty result is always an error. Codes -3, -1 and 2 become
            // ServiceDisconnectedException, which BillingErrorHandler shows as a Play services
            // message; anything else becomes TalmelorException.
            if (list.isEmpty()) {
                int responseCode = billingResult.a_4;
                if (responseCode == -3 || responseCode == -1 || responseCode == 2) {
                    throw new PurchaseViewModel.ServiceDisconnectedException();
                }
                throw new TalmelorException();
            }
            Object first = list.get(0);
            k_2.f(first, "productDetails[0]");
            j_2 productDetails = (j_2) first;
            List offers = productDetails.g_4;
            j_2.c offer;
            String offerToken = null;
            // offerToken stays null when g_4 is null or e_2.h yields null.
            if (!(offers == null || (offer = (j_2.c) l.k.e_2.h(offers)) == null)) {
                offerToken = offer.a;
            }
            h_2.a.a_2 paramsBuilder = new h_2.a.a_2();
            paramsBuilder.a = productDetails;
            // The value from a() is set first, and a non-empty offer token below overrides it.
            if (productDetails.a() != null) {
                productDetails.a().getClass();
                paramsBuilder.b = productDetails.a().a;
            }
            // An empty token counts as absent so it cannot replace the earlier value.
            if (offerToken == null || offerToken.length() == 0) {
                offerToken = null;
            }
            if (offerToken != null) {
                paramsBuilder.b = offerToken;
            }
            // With neither source for the token, requireNonNull throws NullPointerException here.
            Objects.requireNonNull(paramsBuilder.a, "ProductDetails is required for constructing ProductDetailsParams.");
            Objects.requireNonNull(paramsBuilder.b, "offerToken is required for constructing ProductDetailsParams.");
            List paramsList = j.c.a0.a.M(new h_2.a(paramsBuilder));
            ArrayList arrayList = new ArrayList(paramsList);
            boolean hasProducts = !arrayList.isEmpty();
            if (!hasProducts) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            h_2.a firstParams = (h_2.a) arrayList.get(0);
            // Each entry must be non-null and share the first entry's type, with play_pass_subs
            // exempt. A single product always passes.
            for (int i = 0; i < arrayList.size(); i++) {
                h_2.a params = (h_2.a) arrayList.get(i);
                if (params == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
                if (i != 0 && !params.a.d.equals(firstParams.a.d) && !params.a.d.equals("play_pass_subs")) {
                    throw new IllegalArgumentException("All products should have same ProductType.");
                }
            }
            String packageName = firstParams.a.b();
            for (Object item : arrayList) {
                h_2.a params = (h_2.a) item;
                // Package names must match unless either side is play_pass_subs.
                if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs") && !packageName.equals(params.a.b())) {
                    throw new IllegalArgumentException("All products must have the same package name.");
                }
            }
            h_2 billingFlowParams = new h_2();
            // True only when the first product's b() is non-empty.
            billingFlowParams.a = hasProducts && !((h_2.a) arrayList.get(0)).a.b().isEmpty();
            billingFlowParams.b = null;
            billingFlowParams.c = null;
            // Both checks test null, so no old purchase or external transaction id is passed and
            // the exclusivity check does not throw.
            boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
            boolean hasExternalTransaction = !TextUtils.isEmpty(null);
            if (hasOldPurchase && hasExternalTransaction) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            h_2.b updateParams = new h_2.b();
            updateParams.a = null;
            updateParams.b = 0;
            billingFlowParams.d = updateParams;
            billingFlowParams.f = new ArrayList<>();
            billingFlowParams.g = false;
            billingFlowParams.e = g.d.b.b.h.h.s.o(arrayList);
            k_2.f(billingFlowParams, "newBuilder()\n           \u2026ist)\n            .build()");
            k_2.f(viewModel.getBillingClient().c(activity, billingFlowParams), "billingClient.launchBill\u2026ivity, billingFlowParams)");
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked exceptions pass without a throws
        // clause.
        throw (T) thrown;
    }
}
