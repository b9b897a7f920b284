/*
 * Handles a day picked on the first calendar of the range dialog. The first calendar's decorators
 * and the start label take the new date. If the second calendar's end date now lies before the
 * start, it is pulled forward to the start. Finally, the second calendar's minimum date is raised
 * to the start.
 */
package app.ui.dialog;

import org.threeten.bp.LocalDate;
import android.widget.TextView;

import app.ui.binding.CalendarDialogBinding;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarSelectionListener implements OnDateSelectedListener {
	public final DateRangeDialog calendarHost;
	public final CalendarDialogBinding binding;

	public CalendarSelectionListener(DateRangeDialog calendarHost, CalendarDialogBinding binding) {
		this.calendarHost = calendarHost;
		this.binding = binding;
	}

	@Override
	public final void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
		Intrinsics.checkNotNullParameter(widget, "widget");
		Intrinsics.checkNotNullParameter(date, "date");
		// Both first-calendar decorators get the new date before invalidateDecorators makes the
		// widget redraw them with it.
		calendarHost.getFirstTodayDecorator().setSelectedDate(date.getDate());
		calendarHost.getFirstSelectedDayDecorator().setSelectedDate(date.getDate());
		widget.invalidateDecorators();
		TextView startDateView = binding.textViewStartDate;
		LocalDate startDate = date.getDate();
		Intrinsics.checkNotNullExpressionValue(startDate, "date.date");
		startDateView.setText(calendarHost.formatDayLabel(startDate));
		// Null means no end day is picked yet, and then the end is left alone. Example: a new
		// start on the 10th with an end on the 5th moves the end to the 10th and enables Done. An
		// end on the 10th or the 20th is kept, because isBefore is false for equal days.
		CalendarDay selectedEndDay = binding.calendarViewSecond.getSelectedDate();
		// The end date follows the new start date when the selected end date compares true against it
		if (selectedEndDay != null && selectedEndDay.getDate().isBefore(date.getDate())) {
			binding.calendarViewSecond.setSelectedDate(CalendarDay.from(date.getDate()));
			calendarHost.getSecondTodayDecorator().setSelectedDate(date.getDate());
			calendarHost.getSecondSelectedDayDecorator().setSelectedDate(date.getDate());
			binding.calendarViewSecond.invalidateDecorators();
			TextView endDateView = binding.textViewEndDate;
			LocalDate endDate = date.getDate();
			Intrinsics.checkNotNullExpressionValue(endDate, "date.date");
			endDateView.setText(calendarHost.formatDayLabel(endDate));
			binding.textViewDone.setEnabled(true);
		}
		// Whether or not the end date moved, the second calendar's state is committed with the
		// picked date and its out-of-range decorator follows it.
		MaterialCalendarView.StateBuilder state = binding.calendarViewSecond.state().edit();
		// With the minimum set to the start, the second calendar cannot offer an end before the
		// start, and its out-of-range decorator gets the same bound.
		state.setMinimumDate(date);
		state.commit();
		calendarHost.getSecondOutOfRangeDecorator().setMinDate(date);
		binding.calendarViewSecond.invalidateDecorators();
	}
}
