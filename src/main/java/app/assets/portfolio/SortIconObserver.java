/*
 * Sets the sort button's icon from the saved sorting key whenever the observed flag is true. A
 * false value leaves the icon unchanged.
 */
package app.assets.portfolio;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.talmelor.android.R;

import app.ui.binding.AssetsFragmentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SortIconObserver implements Observer<Boolean> {
    public final AssetsFragment fragment;

    public SortIconObserver(AssetsFragment assetsFragment) {
        this.fragment = assetsFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        ImageView imageView;
        Boolean bool2 = bool;
        if (bool2.booleanValue()) {
            AssetsFragmentBinding assetsFragmentBinding = this.fragment.binding;
            if (!(assetsFragmentBinding == null || (imageView = assetsFragmentBinding.sortImage) == null)) {
                String portfolioSorting = this.fragment.getPreferences().getPortfolioSorting();
                // Example: "1" gives the descending icon and "2" the alphabetical one. "0", null
                // or any other key keeps the default icon.
                int iconRes = R.drawable.ic_sort_default;
                if (portfolioSorting != null) {
                    // Intrinsics.areEqual compares with equals, so the saved key must match the
                    // exact string.
                    if (Intrinsics.areEqual(portfolioSorting, "1")) {
                        iconRes = R.drawable.ic_sort_descending;
                    } else if (Intrinsics.areEqual(portfolioSorting, "2")) {
                        iconRes = R.drawable.ic_sort_alphabetical;
                    }
                }
                imageView.setImageResource(iconRes);
            }
        }
    }
}
