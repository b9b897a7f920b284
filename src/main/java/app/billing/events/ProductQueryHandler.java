package app.billing.events;

import android.app.Activity;

import com.talmelor.android.PurchaseViewModel;

import java.util.List;

import g.b.a.a.m_2;
import j.c.y.d;
import l.o.b.k_2;

/**
 * The emitted Integer is only null-checked. Each emission queries the single monthly subscription
 * and passes the results to BillingFlowLauncher.
 */
public final class ProductQueryHandler implements d {

    public final PurchaseViewModel viewModel;
    public final Activity activity;

    public ProductQueryHandler(PurchaseViewModel viewModel, Activity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final Object b(Object obj) {
        PurchaseViewModel viewModel = this.viewModel;
        Activity activity = this.activity;
        Integer num = (Integer) obj;
        k_2.g(viewModel, "this$0");
        k_2.g(activity, "$activity");
        k_2.g(num, "it");
        m_2.a paramsBuilder = new m_2.a();
        m_2.b.a productBuilder = new m_2.b.a();
        productBuilder.a = "com.talmelor.android.monthly";
        productBuilder.b = "subs";
        m_2.b product = new m_2.b(productBuilder);
        g.d.c.b.a<Object> constant = g.d.c.b.f_2.p;
        Object[] elements = new Object[1];
        boolean hasInApp = false;
        elements[0] = product;
        for (int i = 0; i < 1; i++) {
            g.d.b.c.a.q(elements[i], i);
        }
        List productList = g.d.c.b.f_2.l(elements, 1);
        // An empty product list is rejected before building the query.
        if (productList == null || productList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        boolean hasSubs = false;
        // Mixing inapp and subs is rejected; with one subs product this cannot fail.
        for (m_2.b item : (List<m_2.b>) productList) {
            hasInApp |= item.b.equals("inapp");
            hasSubs |= item.b.equals("subs");
        }
        if (hasInApp && hasSubs) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        paramsBuilder.a = g.d.b.b.h.h.s.o(productList);
        m_2 queryParams = new m_2(paramsBuilder);
        k_2.f(queryParams, "newBuilder()\n           \u2026\n                .build()");
        viewModel.getBillingClient().d(queryParams, new BillingFlowLauncher(viewModel, activity));
        return l.i_2.a;
    }
}
