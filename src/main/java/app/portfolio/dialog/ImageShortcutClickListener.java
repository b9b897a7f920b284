/*
 * A click here sorts nothing by itself. It arms the summary's sort icon so that a later tap on
 * that icon opens the sort options picker, and each click installs a fresh listener.
 */
package app.portfolio.dialog;

import android.view.View;
import android.widget.ImageView;

import app.ui.binding.SummaryBinding;

public final class ImageShortcutClickListener implements View.OnClickListener {
    public final ProfitLossFragment fragment;

    public ImageShortcutClickListener(ProfitLossFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A missing binding or sort icon leaves the click with no effect.
        SummaryBinding binding = fragment.binding;
        if (binding != null) {
            ImageView imageSort = binding.sortIcon;
            if (imageSort != null) {
                // Installs the sort options listener on the sort image.
                imageSort.setOnClickListener(new SortOptionsClickListener(fragment));
            }
        }
    }
}
