/*
 * Click handler that switches the DateRangeDialog from the first calendar to the second. It hides
 * the first calendar and shows the second, restyles the start and end labels, and points the month
 * and year header at the second calendar's displayed page. Visibility and styling go through
 * app.util.AppUtilsKt helpers.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.TextView;

import app.ui.binding.CalendarDialogBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.threeten.bp.LocalDate;

public final class DateRangeResetListener implements View.OnClickListener {
    public final CalendarDialogBinding binding;
    public final DateRangeDialog dialog;

    public DateRangeResetListener(CalendarDialogBinding calendarDialogBinding, DateRangeDialog dateRangeDialog) {
        this.binding = calendarDialogBinding;
        this.dialog = dateRangeDialog;
    }

    @Override
    public final void onClick(View view) {
        MaterialCalendarView calendarViewFirst = binding.calendarViewFirst;
        app.util.AppUtilsKt.hide(calendarViewFirst);
        MaterialCalendarView calendarViewSecond = binding.calendarViewSecond;
        app.util.AppUtilsKt.show(calendarViewSecond);
        TextView textViewStartDate = binding.textViewStartDate;
        // The two labels get opposite style flags, false for start and true for end, matching the
        // calendar that is now visible.
        app.util.AppUtilsKt.applyButtonStyle(textViewStartDate, false);
        TextView textViewEndDate = binding.textViewEndDate;
        app.util.AppUtilsKt.applyButtonStyle(textViewEndDate, true);
        TextView textViewMonth = binding.textViewMonth;
        // The header follows the second calendar's displayed month from getCurrentDate, not its
        // selected day, so it is filled even before an end date is picked.
        LocalDate monthDate = binding.calendarViewSecond.getCurrentDate().getDate();
        textViewMonth.setText(dialog.formatMonth(monthDate));
        TextView textViewYear = binding.textViewYear;
        LocalDate yearDate = binding.calendarViewSecond.getCurrentDate().getDate();
        textViewYear.setText(dialog.formatYear(yearDate));
    }
}
