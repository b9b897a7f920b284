/*
 * Selection listener for the calendar dialog that pushes the picked date into both of the owner's
 * day decorators, asks the calendar to redraw its decorations, and enables the month text view.
 */
package app.ui.dialog;

import org.threeten.bp.LocalDate;
import kotlin.jvm.internal.Intrinsics;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import app.ui.binding.CalendarBinding;

public final class CalendarDateSelectedListener implements OnDateSelectedListener {
    public final CalendarBinding binding;

    public final CalendarDialog owner;


    @Override
    public final void onDateSelected(MaterialCalendarView materialCalendarView, CalendarDay calendarDay, boolean selected) {
        Intrinsics.checkNotNullParameter(materialCalendarView, "widget");
        Intrinsics.checkNotNullParameter(calendarDay, "date");
        LocalDate date = calendarDay.getDate();
        Intrinsics.checkNotNullExpressionValue(date, "date.date");
        owner.todayDecorator.setSelectedDate(date);
        LocalDate selectedDate = calendarDay.getDate();
        Intrinsics.checkNotNullExpressionValue(selectedDate, "date.date");
        owner.selectedDayDecorator.setSelectedDate(selectedDate);
        // redraw the decorators for the new selection
        materialCalendarView.invalidateDecorators();
        // This listener only enables the view once a day is picked; nothing in it disables the
        // view again.
        binding.monthText.setEnabled(true);
    }


    public CalendarDateSelectedListener(CalendarDialog owner, CalendarBinding binding) {
        this.owner = owner;
        this.binding = binding;
    }
}
