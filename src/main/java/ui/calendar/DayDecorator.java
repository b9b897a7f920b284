package ui.calendar;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * Styles the days it chooses: decorate fills a state once per decorator refresh, and each day for
 * which shouldDecorate is true is drawn with that state.
 */
public interface DayDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayDecorationState state);
}
