package ui.calendar;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

/**
 * Hears a day being selected or deselected; it is an OnDateSelectedListener under the name the date
 * range dialog's end-day listener uses.
 */
public interface OnDateRangeChangedListener extends OnDateSelectedListener {
    void onDateRangeChanged(MaterialCalendarView widget, CalendarDay date, boolean selected);

    @Override
    default void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        onDateRangeChanged(widget, date, selected);
    }
}
