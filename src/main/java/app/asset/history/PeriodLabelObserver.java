/*
 * Updates the date selector text whenever the selected period id changes. The id "CUSTOM" shows
 * the view model's date range as two formatted dates joined by " - ". Any other id is looked up in
 * the view model's period list and its label is shown, with the today label as the fallback.
 * Nothing is written while the binding or the text view is missing.
 */
package app.asset.history;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.network.mapping.DateFormatter;
import app.ui.binding.AssetDetailsBinding;

import com.talmelor.android.R;
import com.talmelor.android.domain.model.common.HistoryPeriod;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodLabelObserver implements Observer {
    public final AssetHistoryFragment fragment;

    public PeriodLabelObserver(AssetHistoryFragment assetHistoryFragment) {
        this.fragment = assetHistoryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String periodId = (String) obj;
        if (Intrinsics.areEqual(periodId, "CUSTOM")) {
            kotlin.Pair value = fragment.getViewModel().dateRange.getValue();
            // With no date range stored, the text is left as it was.
            if (value == null) {
                return;
            }
            AssetDetailsBinding assetDetailsBinding = fragment.binding;
            TextView textView = assetDetailsBinding == null ? null : assetDetailsBinding.textViewDateSelect;
            if (textView == null) {
                return;
            }
            // Each end of the range is formatted by DateFormatter with the fragment's context,
            // giving "start - end".
            textView.setText(DateFormatter.formatDate((String) value.getFirst(), fragment.getContext()) + " - " + DateFormatter.formatDate((String) value.getSecond(), fragment.getContext()));
            return;
        }
        AssetDetailsBinding assetDetailsBinding2 = fragment.binding;
        TextView textView2 = assetDetailsBinding2 == null ? null : assetDetailsBinding2.textViewDateSelect;
        if (textView2 == null) {
            return;
        }
        List<HistoryPeriod> value2 = fragment.getViewModel().periods.getValue();
        String label = null;
        HistoryPeriod historyPeriod = null;
        if (value2 != null) {
            Iterator<HistoryPeriod> iterator = value2.iterator();
            // A linear scan that stops at the first period whose id equals periodId, so a later
            // period with the same id is never used.
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                HistoryPeriod next = iterator.next();
                if (Intrinsics.areEqual(next.getId(), periodId)) {
                    historyPeriod = next;
                    break;
                }
            }
            if (historyPeriod != null) {
                label = historyPeriod.getLabel();
            }
        }
        // The today label covers three cases: no period list, no matching id, or a match whose
        // label is null. E.g. with periods whose ids are "A" and "B", the id "C" shows the today
        // label.
        if (label == null) {
            label = fragment.getString(R.string.today_label);
        }
        textView2.setText(label);
    }
}
