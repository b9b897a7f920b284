/*
 * Range-change listener for a DateRangeDialog. It moves the dialog's second selected-day and today
 * decorators to the changed day and redraws the decorators. It then writes the day into the
 * end-date label through formatDayLabel and enables the confirm button.
 */
package app.ui.dialog;

import android.widget.TextView;

import app.ui.binding.CalendarDialogBinding;
import app.chart.marker.TodayDecorator;
import app.chart.marker.SelectedDayDecorator;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.threeten.bp.LocalDate;
import ui.calendar.OnDateRangeChangedListener;

public final class DateRangeSelectionListener implements OnDateRangeChangedListener {
    public final CalendarDialogBinding binding;
    public final DateRangeDialog dialog;

    public DateRangeSelectionListener(DateRangeDialog dateRangeDialog, CalendarDialogBinding calendarDialogBinding) {
        this.dialog = dateRangeDialog;
        this.binding = calendarDialogBinding;
    }

    @Override
    public final void onDateRangeChanged(MaterialCalendarView materialCalendarView, CalendarDay calendarDay, boolean selected) {
        SelectedDayDecorator selectedDayDecorator = dialog.getSecondSelectedDayDecorator();
        LocalDate date = calendarDay.getDate();
        selectedDayDecorator.setSelectedDate(date);
        TodayDecorator todayDecorator = dialog.getSecondTodayDecorator();
        LocalDate markedDate = calendarDay.getDate();
        // The today decorator is also given the changed day, not the current date.
        todayDecorator.setSelectedDate(markedDate);
        // Setting dates on the decorators does not redraw anything by itself. This call reapplies
        // them on the calendar that raised the event.
        materialCalendarView.invalidateDecorators();
        TextView textViewEndDate = binding.textViewEndDate;
        LocalDate endDate = calendarDay.getDate();
        textViewEndDate.setText(dialog.formatDayLabel(endDate));
        // Confirm becomes clickable on any change; the flag selected is not read.
        binding.textViewDone.setEnabled(true);
    }
}
