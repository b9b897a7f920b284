package ui.calendar.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * Text for one day: the day number on a tile, or a weekday label in the header row.
 */
public interface DayFormatter {
    /** The day of the month, e.g. "7". */
    DayFormatter DEFAULT = day -> String.valueOf(day.getDay());

    String format(CalendarDay day);
}
