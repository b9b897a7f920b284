package ui.calendar;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

/**
 * Hears the day of the page a calendar moves to; it is an OnMonthChangedListener under the name the
 * date range dialog's label listeners use.
 */
public interface OnDateClickedListener extends OnMonthChangedListener {
    void onDateClicked(MaterialCalendarView widget, CalendarDay date);

    @Override
    default void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        onDateClicked(widget, date);
    }
}
