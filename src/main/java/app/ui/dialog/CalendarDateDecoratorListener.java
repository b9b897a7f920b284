package app.ui.dialog;

import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.ui.binding.CalendarBinding;

/**
 * Fills the year and month labels from the CalendarDay it receives.
 */
public final class CalendarDateDecoratorListener implements g.h.a.o_2 {
    public final CalendarBinding binding;

    public final CalendarDialog owner;


    @Override
    public final void a(MaterialCalendarView materialCalendarView, CalendarDay calendarDay) {
        CalendarBinding binding = this.binding;
        CalendarDialog owner = this.owner;
        l.o.b.k_2.g(binding, "$this_apply");
        l.o.b.k_2.g(owner, "this$0");
        TextView emptyTextView = binding.emptyText;
        q.c.a.d date = calendarDay.o;
        l.o.b.k_2.f(date, "date.date");
        // emptyText gets formatYear and yearText gets formatMonthName, whatever their names
        // suggest; swapping the formatters swaps what the labels show.
        emptyTextView.setText(owner.formatYear(date));
        TextView yearTextView = binding.yearText;
        q.c.a.d monthDate = calendarDay.o;
        l.o.b.k_2.f(monthDate, "date.date");
        yearTextView.setText(owner.formatMonthName(monthDate));
    }


    public CalendarDateDecoratorListener(CalendarBinding binding, CalendarDialog owner) {
        this.binding = binding;
        this.owner = owner;
    }
}
