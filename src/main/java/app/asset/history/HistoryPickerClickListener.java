/*
 * Opens a wheel picker over the history periods held by the fragment's view model. The dialog gets
 * a PeriodSelectionHandler, the shared PeriodLabelMapper and a PeriodSelectedPredicate, each bound
 * to the same fragment, together with the period list.
 */
package app.asset.history;

import android.view.View;

import app.ui.dialog.WheelPickerDialog;

import com.talmelor.android.domain.model.common.HistoryPeriod;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryPickerClickListener implements View.OnClickListener {
    public final AssetHistoryFragment fragment;

    public HistoryPickerClickListener(AssetHistoryFragment assetHistoryFragment) {
        this.fragment = assetHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        List<HistoryPeriod> value = fragment.getViewModel().periods.getValue();
        // While periods holds no value, the tap does nothing.
        if (value != null) {
            WheelPickerDialog wheelPickerDialog = new WheelPickerDialog(new PeriodSelectionHandler(fragment), PeriodLabelMapper.INSTANCE, new PeriodSelectedPredicate(fragment), value, null);
            // The dialog is shown on the child fragment manager, so it is tied to this fragment's
            // lifecycle.
            wheelPickerDialog.show(fragment.getChildFragmentManager(), wheelPickerDialog.getTag());
        }
    }
}
