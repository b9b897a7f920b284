/*
 * Shows the subscription-ended panel in the summary when the observed flag is true and hides it
 * otherwise. While the panel is shown, its subscribe text opens the subscription dialog.
 */
package app.portfolio.dialog;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.SummaryBinding;
import androidx.lifecycle.Observer;
import app.util.AppUtilsKt;

public final class SubscriptionEndObserver implements Observer {
    public final SummaryBinding binding;
    public final ProfitLossFragment fragment;

    public SubscriptionEndObserver(SummaryBinding summaryBinding, ProfitLossFragment profitLossFragment) {
        this.binding = summaryBinding;
        this.fragment = profitLossFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The flag is unboxed, so the observed value must not be null.
        Boolean isEnd = (Boolean) obj;
        if (isEnd) {
            ConstraintLayout root = binding.subscriptionEnd.rootView;
            AppUtilsKt.show(root);
            // Each true value installs a fresh listener, replacing any earlier one.
            binding.subscriptionEnd.subscribeText.setOnClickListener(new SubscriptionInfoClickListener(fragment));
        } else {
            ConstraintLayout root = binding.subscriptionEnd.rootView;
            AppUtilsKt.hide(root);
        }
    }
}
