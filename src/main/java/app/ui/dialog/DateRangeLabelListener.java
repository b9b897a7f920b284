/*
 * Date-click listener for a DateRangeDialog calendar. It writes the clicked day's month and year
 * into the header labels, using the dialog's formatMonth and formatYear. It touches only those two
 * text views and leaves the selection, decorators and confirm button alone. Its body matches
 * DateRangeTextUpdateListener's.
 */
package app.ui.dialog;

import android.widget.TextView;

import app.ui.binding.CalendarDialogBinding;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.threeten.bp.LocalDate;
import ui.calendar.OnDateClickedListener;

public final class DateRangeLabelListener implements OnDateClickedListener {
    public final CalendarDialogBinding binding;
    public final DateRangeDialog dialog;

    public DateRangeLabelListener(CalendarDialogBinding calendarDialogBinding, DateRangeDialog dateRangeDialog) {
        this.binding = calendarDialogBinding;
        this.dialog = dateRangeDialog;
    }

    @Override
    public final void onDateClicked(MaterialCalendarView materialCalendarView, CalendarDay calendarDay) {
        TextView textViewMonth = binding.textViewMonth;
        LocalDate monthDate = calendarDay.getDate();
        // Both labels are taken from the same clicked date, so the month and year shown always
        // belong together.
        textViewMonth.setText(dialog.formatMonth(monthDate));
        TextView textViewYear = binding.textViewYear;
        LocalDate yearDate = calendarDay.getDate();
        textViewYear.setText(dialog.formatYear(yearDate));
    }
}
