/*
 * Forwards each click to the view model's onUnitClick; the clicked view is not used.
 */
package app.assets.portfolio;

import android.view.View;

public final class UnitClickListener implements View.OnClickListener {
    public final AssetsFragment fragment;

    public UnitClickListener(AssetsFragment assetsFragment) {
        this.fragment = assetsFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getViewModel().onUnitClick();
    }
}
