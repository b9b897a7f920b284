/*
 * Touch handler that stops the amount field from being edited. On the first touch of a gesture it
 * empties the field and shows the add_asset_consolidated_portfolio_error message as a toast.
 */
package app.asset.history;

import android.view.MotionEvent;
import android.view.View;

import app.ui.binding.AddAssetBinding;

import com.talmelor.android.R;
import com.talmelor.android.ui.screen.addasset.AddAssetFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ClearFirstFieldTouchListener implements View.OnTouchListener {
    public final AddAssetBinding binding;
    public final AddAssetFragment fragment;

    public ClearFirstFieldTouchListener(AddAssetBinding addAssetBinding, AddAssetFragment addAssetFragment) {
        this.binding = addAssetBinding;
        this.fragment = addAssetFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_DOWN clears and toasts, so a single tap yields one toast rather than one per
        // move or up event.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            binding.editTextAmount.getText().clear();
            String string = fragment.getString(R.string.add_asset_consolidated_portfolio_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.add_a…olidated_portfolio_error)");
            fragment.showToast(string);
        }
        // The event is always reported as consumed, so the EditText never handles the touch
        // itself.
        return true;
    }
}
