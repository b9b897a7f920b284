/*
 * Opens the activity's list picker over the view model's current periods, passing
 * HistoryPeriodSelected, PeriodLabelFunction and PeriodSelectedFunction to the picker helper.
 */
package app.history.listeners;

import android.view.View;

import app.util.AppUtilsKt;
import com.talmelor.android.domain.model.common.HistoryPeriod;
import com.talmelor.android.ui.screen.history.HistoryActivity;

import java.util.List;

public final class PeriodPickerClickListener implements View.OnClickListener {
    public final HistoryActivity activity;

    public PeriodPickerClickListener(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }

    @Override
    public final void onClick(View view) {
        List<HistoryPeriod> periods = activity.getViewModel().getPeriods().getValue();
        // While the periods value is null, the click does nothing and no picker opens.
        if (periods != null) {
            AppUtilsKt.showActivityPicker(activity, periods, new HistoryPeriodSelected(activity), PeriodLabelFunction.INSTANCE, new PeriodSelectedFunction(activity), null, 16);
        }
    }
}
