/*
 * Maps each incoming Integer to an asynchronous product details query for one monthly subscription
 * product; the query's answer goes to a BillingFlowLauncher built with the same view model and
 * activity, which starts the purchase flow. The function returns Unit right away, before the query
 * answers, so downstream only learns that the query was sent.
 */
package app.billing.events;

import android.app.Activity;

import com.talmelor.android.PurchaseViewModel;

import java.util.List;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.common.collect.ImmutableList;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ProductQueryHandler implements Function {

    public final PurchaseViewModel viewModel;
    public final Activity activity;

    public ProductQueryHandler(PurchaseViewModel viewModel, Activity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final Object apply(Object obj) {
        PurchaseViewModel viewModel = this.viewModel;
        Activity activity = this.activity;
        // The Integer's value is never read; it is only checked for null.
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(num, "it");
        // The product type is SUBS, matching BillingFlowLauncher, which reads subscription offer
        // details.
        QueryProductDetailsParams queryParams = QueryProductDetailsParams.newBuilder()
                .setProductList(ImmutableList.of(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("com.talmelor.android.monthly")
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()))
                .build();
        Intrinsics.checkNotNullExpressionValue(queryParams, "newBuilder()\n           \u2026\n                .build()");
        viewModel.getBillingClient().queryProductDetailsAsync(queryParams, new BillingFlowLauncher(viewModel, activity));
        return kotlin.Unit.INSTANCE;
    }
}
