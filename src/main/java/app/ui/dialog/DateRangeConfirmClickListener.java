/*
 * Confirm click handler for DateRangeDialog. It formats the days selected in the two calendars
 * with DateFormatter, using the dialog's context, and hands them to the date-select callback as
 * start and end strings. The first calendar supplies the start and the second the end. If either
 * calendar has no selection, the click is ignored and the dialog stays open; otherwise the dialog
 * is dismissed after the callback returns.
 */
package app.ui.dialog;

import android.view.View;

import app.network.mapping.DateFormatter;
import app.ui.binding.CalendarDialogBinding;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

public final class DateRangeConfirmClickListener implements View.OnClickListener {
    public final CalendarDialogBinding binding;
    public final DateRangeDialog dialog;

    public DateRangeConfirmClickListener(CalendarDialogBinding calendarDialogBinding, DateRangeDialog dateRangeDialog) {
        this.binding = calendarDialogBinding;
        this.dialog = dateRangeDialog;
    }

    @Override
    public final void onClick(View view) {
        // Only report the range once both calendars have a selection
        if (binding.calendarViewFirst.getSelectedDate() != null && binding.calendarViewSecond.getSelectedDate() != null) {
            Function2<String, String, Unit> onRangeSelected = dialog.getOnDateSelect();
            CalendarDay startDay = binding.calendarViewFirst.getSelectedDate();
            // The selection is read again here, and checkNotNull throws if it is null; the guard
            // above keeps this from failing.
            Intrinsics.checkNotNull(startDay);
            LocalDate startDate = startDay.getDate();
            String start = DateFormatter.format(startDate, dialog.getContext());
            CalendarDay endDay = binding.calendarViewSecond.getSelectedDate();
            Intrinsics.checkNotNull(endDay);
            LocalDate endDate = endDay.getDate();
            onRangeSelected.invoke(start, DateFormatter.format(endDate, dialog.getContext()));
            dialog.dismiss();
        }
    }
}
