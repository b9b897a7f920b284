/*
 * Shows the subscription-end banner while the observed flag is true and hides it when false.
 * Showing it also wires the banner's subscribe text to open the subscribe dialog.
 */
package app.assets.portfolio;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.ui.binding.AssetsFragmentBinding;
import app.util.AppUtilsKt;

public final class SubscriptionEndObserver implements Observer<Boolean> {
    public final AssetsFragment fragment;

    public SubscriptionEndObserver(AssetsFragment assetsFragment) {
        this.fragment = assetsFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        ConstraintLayout constraintLayout;
        AssetsFragmentBinding assetsFragmentBinding;
        ConstraintLayout constraintLayout2;
        TextView textView;
        Boolean bool2 = bool;
        if (bool2.booleanValue()) {
            AssetsFragmentBinding assetsFragmentBinding2 = this.fragment.binding;
            // Each level, the binding, the included banner binding and its root, is null-checked,
            // so a missing view skips that step silently.
            if (!(assetsFragmentBinding2 == null || assetsFragmentBinding2.subscriptionEndBinding == null || (constraintLayout2 = assetsFragmentBinding2.subscriptionEndBinding.getRoot()) == null)) {
                AppUtilsKt.show(constraintLayout2);
            }
            AssetsFragmentBinding assetsFragmentBinding3 = this.fragment.binding;
            if (!(assetsFragmentBinding3 == null || assetsFragmentBinding3.subscriptionEndBinding == null || (textView = assetsFragmentBinding3.subscriptionEndBinding.subscribeText) == null)) {
                // A new listener is set on every true emission and replaces the earlier one, so
                // repeated true values do not stack handlers.
                textView.setOnClickListener(new PortfolioDialogClickListener(this.fragment));
            }
        } else if (!((assetsFragmentBinding = this.fragment.binding) == null || assetsFragmentBinding.subscriptionEndBinding == null || (constraintLayout = assetsFragmentBinding.subscriptionEndBinding.getRoot()) == null)) {
            // A false value only hides the banner; the subscribe listener stays attached.
            AppUtilsKt.hide(constraintLayout);
        }
    }
}
