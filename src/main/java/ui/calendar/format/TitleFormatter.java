package ui.calendar.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.threeten.bp.format.DateTimeFormatter;

/**
 * The title of a month page.
 */
public interface TitleFormatter {
    /** Month name and year, e.g. "March 2024". */
    TitleFormatter DEFAULT = day -> day.getDate().format(DateTimeFormatter.ofPattern("MMMM yyyy"));

    CharSequence format(CalendarDay day);
}
