package ui.calendar;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * The pages of a calendar pager between two dates: how many, the first day of each, and which page
 * holds a day.
 */
public interface CalendarPageSource {
    int getCount();

    CalendarDay getItem(int position);

    int indexOf(CalendarDay day);
}
