/*
 * Updates the sort icon when a true value arrives, choosing the drawable from the profit/loss
 * sorting stored in the app config. False, a null binding or a null sort icon skips the update.
 */
package app.portfolio.dialog;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.talmelor.android.R;

import app.ui.binding.SummaryBinding;

public final class SortIconObserver implements Observer {
    public SortIconObserver(ProfitLossFragment profitLossFragment) {
        this.fragment = profitLossFragment;
    }

    @Override
    public final void onChanged(Object t) {
        SummaryBinding summaryBinding;
        ImageView imageView;
        ProfitLossFragment profitLossFragment = fragment;
        Boolean bool = (Boolean) t;
        if (bool.booleanValue() && (summaryBinding = profitLossFragment.binding) != null && (imageView = summaryBinding.sortIcon) != null) {
            String profitLossSorting = profitLossFragment.getAppConfig().getProfitLossSorting();
            // The default icon stays for a null sorting value or any string other than "1", "2" or
            // "3". "1" and "3" both map to the descending icon, and "2" maps to the alphabetical
            // one.
            int iconRes = R.drawable.ic_sort_default;
            if (profitLossSorting != null) {
                // This switches on the hash code, then checks equals. The equals test rejects
                // other strings that share a case's hash.
                switch (profitLossSorting.hashCode()) {
                    case 49:
                        if (profitLossSorting.equals("1")) {
                            iconRes = R.drawable.ic_sort_descending;
                            break;
                        } else {
                            break;
                        }
                    case 50:
                        if (profitLossSorting.equals("2")) {
                            iconRes = R.drawable.ic_sort_alphabetical;
                            break;
                        } else {
                            break;
                        }
                    case 51:
                        if (profitLossSorting.equals("3")) {
                            iconRes = R.drawable.ic_sort_descending;
                            break;
                        } else {
                            break;
                        }
                }
            }
            imageView.setImageResource(iconRes);
        }
    }

    public final ProfitLossFragment fragment;

}
