/*
 * Blocks direct interaction with a view on AddAssetEditableFragment and shows the
 * consolidated-portfolio error toast instead.
 */
package app.customasset.category;

import android.view.MotionEvent;
import android.view.View;

import com.talmelor.android.R;
import com.talmelor.android.ui.screen.customasset.AddAssetEditableFragment;

public final class ConsolidatedPortfolioTouchListener implements View.OnTouchListener {

    public final AddAssetEditableFragment fragment;

    public ConsolidatedPortfolioTouchListener(AddAssetEditableFragment addAssetEditableFragment) {
        this.fragment = addAssetEditableFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_DOWN shows the toast, so a gesture with many move events gives one toast,
        // not one toast per event.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            String message = fragment.getString(R.string.add_asset_consolidated_portfolio_error);
            fragment.showToast(message);
        }
        // Returning true consumes every event, so the view's own touch and click handling never
        // runs.
        return true;
    }
}
