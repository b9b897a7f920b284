package com.prolificinteractive.materialcalendarview;

/**
 * A small replacement for material-calendarview (2.x API, ThreeTen dates), written for this project
 * from its callers, not the library. The pager, pages and decorator types are the project's own
 * ui.calendar classes.
 */
public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
