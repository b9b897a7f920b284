package com.prolificinteractive.materialcalendarview;

/**
 * A small replacement for material-calendarview (2.x API, ThreeTen dates), written for this project
 * from its callers, not the library. The pager, pages and decorator types are the project's own
 * ui.calendar classes.
 */
public interface OnMonthChangedListener {
    /** date is the first day of the month now shown. */
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
