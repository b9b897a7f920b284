/*
 * Writes the date selector label for the observed period id. For the id "CUSTOM" the label is the
 * selected date range from the view model, with both ends formatted by DateFormatter and joined
 * with " - ". For any other id it is the label of the matching period in the view model's periods
 * list, falling back to the today string.
 */
package app.history.listeners;

import androidx.lifecycle.Observer;

import android.widget.TextView;

import app.network.mapping.DateFormatter;
import com.talmelor.android.R;
import com.talmelor.android.domain.model.common.HistoryPeriod;
import com.talmelor.android.ui.screen.history.HistoryActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodLabelObserver implements Observer {
    public final HistoryActivity activity;

    public PeriodLabelObserver(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        String periodId = (String) obj;
        if (Intrinsics.areEqual(periodId, "CUSTOM")) {
            kotlin.Pair dateRange = activity.getViewModel().getSelectedDateRange().getValue();
            // With no date range set, the label is left as it was rather than cleared.
            if (dateRange != null) {
                activity.getBinding().textViewDateSelect.setText(DateFormatter.format((String) dateRange.getFirst(), activity) + " - " + DateFormatter.format((String) dateRange.getSecond(), activity));
            }
        } else {
            TextView textView = activity.getBinding().textViewDateSelect;
            List<HistoryPeriod> periods = (List<HistoryPeriod>) activity.getViewModel().getPeriods().getValue();
            String label = null;
            if (periods != null) {
                Iterator it = periods.iterator();
                Object candidate;
                while (true) {
                    if (it.hasNext()) {
                        candidate = it.next();
                        // For example, periods with ids p1 and p2 and an observed id p2 yield p2's
                        // label; an id not in the list leaves label null.
                        if (Intrinsics.areEqual(((HistoryPeriod) candidate).getId(), periodId)) {
                            break;
                        }
                    } else {
                        candidate = null;
                        break;
                    }
                }
                HistoryPeriod historyPeriod = (HistoryPeriod) candidate;
                if (historyPeriod != null) {
                    label = historyPeriod.getLabel();
                }
            }
            // Covers a null periods list, no matching id, or a matching period whose label is
            // null.
            if (label == null) {
                label = activity.getString(R.string.today_label);
            }
            textView.setText(label);
        }
    }
}
