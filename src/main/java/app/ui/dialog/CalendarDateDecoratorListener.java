/*
 * Month-change listener for the calendar dialog that refreshes two header labels from the newly
 * shown month's date, using the owner dialog's formatYear and formatMonth helpers.
 */
package app.ui.dialog;

import org.threeten.bp.LocalDate;
import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import app.ui.binding.CalendarBinding;

public final class CalendarDateDecoratorListener implements OnMonthChangedListener {
    public final CalendarBinding binding;

    public final CalendarDialog owner;


    @Override
    public final void onMonthChanged(MaterialCalendarView materialCalendarView, CalendarDay calendarDay) {
        TextView emptyTextView = binding.emptyText;
        LocalDate date = calendarDay.getDate();
        Intrinsics.checkNotNullExpressionValue(date, "date.date");
        // emptyText gets formatYear and yearText gets formatMonth, whatever their names
        // suggest; swapping the formatters swaps what the labels show.
        emptyTextView.setText(owner.formatYear(date));
        TextView yearTextView = binding.yearText;
        LocalDate monthDate = calendarDay.getDate();
        Intrinsics.checkNotNullExpressionValue(monthDate, "date.date");
        yearTextView.setText(owner.formatMonth(monthDate));
    }


    public CalendarDateDecoratorListener(CalendarBinding binding, CalendarDialog owner) {
        this.binding = binding;
        this.owner = owner;
    }
}
