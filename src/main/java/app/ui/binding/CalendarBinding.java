/*
 * Holds the views of a calendar screen under a LinearLayout root. These are the calendar widget,
 * next and previous buttons, a filter image, sort and refresh texts, month and year views and an
 * empty-state text. The constructor stores them as given, with no lookups or null checks.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class CalendarBinding {
    public final LinearLayout rootView;
    public final MaterialCalendarView calendarView;
    public final TextView emptyText;
    public final ImageView filterButton;
    public final ImageView monthText;
    public final ImageView nextButton;
    public final ImageView previousButton;
    public final TextView refreshButton;
    public final TextView sortButton;
    public final TextView yearText;

    // extraText is accepted but not kept
    public CalendarBinding(LinearLayout rootView, MaterialCalendarView calendarView, ImageView monthText, TextView yearText, ImageView nextButton, ImageView previousButton, ImageView filterButton, TextView sortButton, TextView refreshButton, TextView extraText, TextView emptyText) {
        // Argument order is not field order. sortButton, refreshButton, extraText and emptyText
        // are all TextView, so passing two of them swapped still compiles and mislabels the
        // fields.
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.monthText = monthText;
        this.yearText = yearText;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.filterButton = filterButton;
        this.sortButton = sortButton;
        this.refreshButton = refreshButton;
        this.emptyText = emptyText;
    }
}
