package app.ui.dialog;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import app.ui.binding.CalendarBinding;

public final class CalendarDateSelectedListener implements g.h.a.n_2 {
    public final CalendarBinding binding;

    public final CalendarDialog owner;


    @Override
    public final void a(MaterialCalendarView materialCalendarView, CalendarDay calendarDay, boolean selected) {
        CalendarDialog owner = this.owner;
        CalendarBinding binding = this.binding;
        l.o.b.k_2.g(owner, "this$0");
        l.o.b.k_2.g(binding, "$this_apply");
        l.o.b.k_2.g(materialCalendarView, "widget");
        l.o.b.k_2.g(calendarDay, "date");
        q.c.a.d date = calendarDay.o;
        l.o.b.k_2.f(date, "date.date");
        // Both decorators get the same date so their marking stays in step; updating only one
        // would leave the other on the old day.
        owner.highlightDecorator.setSelectedDate(date);
        q.c.a.d selectedDate = calendarDay.o;
        l.o.b.k_2.f(selectedDate, "date.date");
        owner.weekendDecorator.setSelectedDate(selectedDate);
        // redraw the decorators for the new selection
        materialCalendarView.t.n();
        // monthText is enabled after any call, including when selected is false.
        binding.monthText.setEnabled(true);
    }


    public CalendarDateSelectedListener(CalendarDialog owner, CalendarBinding binding) {
        this.owner = owner;
        this.binding = binding;
    }
}
