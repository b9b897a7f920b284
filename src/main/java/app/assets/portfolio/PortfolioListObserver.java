/*
 * Shows the default portfolio's name in the header whenever the portfolio list changes, then asks
 * the view model to refresh the assets.
 */
package app.assets.portfolio;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.talmelor.android.domain.model.common.Portfolio;

import java.util.Iterator;
import java.util.List;

import app.ui.binding.AssetsFragmentBinding;

public final class PortfolioListObserver implements Observer<List<? extends Portfolio>> {
    public final AssetsFragment fragment;

    public PortfolioListObserver(AssetsFragment assetsFragment) {
        this.fragment = assetsFragment;
    }

    @Override
    public final void onChanged(List<? extends Portfolio> list) {
        TextView textView;
        Object obj;
        List<? extends Portfolio> list2 = list;
        AssetsFragmentBinding assetsFragmentBinding = this.fragment.binding;
        String name = null;
        if (assetsFragmentBinding == null) {
            textView = null;
        } else {
            textView = assetsFragmentBinding.portfolioName;
        }
        if (textView != null) {
            // Show the name of the default portfolio
            Iterator<? extends Portfolio> it = list2.iterator();
            // Linear search for the first portfolio flagged as default. Any later defaults are
            // ignored, and a list with none, or an empty list, leaves obj null.
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (((Portfolio) obj).isDefault()) {
                    break;
                }
            }
            Portfolio portfolio = (Portfolio) obj;
            if (portfolio != null) {
                name = portfolio.getName();
            }
            // A null name clears the header text rather than keeping the previous portfolio's
            // name.
            textView.setText(name);
        }
        // This runs even when the binding is null, so an asset refresh follows every list change.
        this.fragment.getViewModel().refreshAssets();
    }
}
