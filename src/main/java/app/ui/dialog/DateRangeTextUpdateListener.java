/*
 * Date-click listener that refreshes the DateRangeDialog header. The clicked day is formatted by
 * the dialog's formatMonth and formatYear and written to the month and year labels. The listener
 * touches only those two labels, so it neither enables confirm nor changes decorators. Its code
 * matches DateRangeLabelListener's.
 */
package app.ui.dialog;

import android.widget.TextView;

import app.ui.binding.CalendarDialogBinding;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.threeten.bp.LocalDate;
import ui.calendar.OnDateClickedListener;

public final class DateRangeTextUpdateListener implements OnDateClickedListener {
    public final CalendarDialogBinding binding;
    public final DateRangeDialog dialog;

    public DateRangeTextUpdateListener(CalendarDialogBinding calendarDialogBinding, DateRangeDialog dateRangeDialog) {
        this.binding = calendarDialogBinding;
        this.dialog = dateRangeDialog;
    }

    @Override
    public final void onDateClicked(MaterialCalendarView materialCalendarView, CalendarDay calendarDay) {
        TextView textViewMonth = binding.textViewMonth;
        LocalDate monthDate = calendarDay.getDate();
        textViewMonth.setText(dialog.formatMonth(monthDate));
        TextView textViewYear = binding.textViewYear;
        LocalDate yearDate = calendarDay.getDate();
        textViewYear.setText(dialog.formatYear(yearDate));
    }
}
