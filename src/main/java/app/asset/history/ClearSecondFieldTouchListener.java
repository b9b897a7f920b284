package app.asset.history;

import android.view.MotionEvent;
import android.view.View;

import app.ui.binding.AddAssetBinding;

import com.talmelor.android.R;
import com.talmelor.android.ui.screen.addasset.AddAssetFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Touch handler that keeps the second field from being edited.
 */
public final class ClearSecondFieldTouchListener implements View.OnTouchListener {
    public final AddAssetBinding binding;
    public final AddAssetFragment fragment;

    public ClearSecondFieldTouchListener(AddAssetBinding addAssetBinding, AddAssetFragment addAssetFragment) {
        this.binding = addAssetBinding;
        this.fragment = addAssetFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AddAssetBinding addAssetBinding = this.binding;
        AddAssetFragment addAssetFragment = this.fragment;
        int initialIndex = AddAssetFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(addAssetBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(addAssetFragment, "this$0");
        // On ACTION_DOWN the field is emptied and the consolidated-portfolio error is shown.
        if (motionEvent.getAction() == 0) {
            addAssetBinding.editTextAmountFraction.getText().clear();
            String string = addAssetFragment.getString(R.string.add_asset_consolidated_portfolio_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.add_a…olidated_portfolio_error)");
            addAssetFragment.showToast(string);
        }
        // Every touch is consumed, so the field's own touch handling never runs.
        return true;
    }
}
