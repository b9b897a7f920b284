package app.ui.dialog;

import android.widget.TextView;

import app.ui.binding.CalendarDialogBinding;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import l.o.b.k_2;

/**
 * Handles a pick on the first calendar: it sets the start date and keeps the second calendar in
 * step with it.
 */
public final class CalendarSelectionListener implements g.h.a.n_2 {
	public final DateRangeDialog calendarHost;
	public final CalendarDialogBinding binding;

	public CalendarSelectionListener(DateRangeDialog calendarHost, CalendarDialogBinding binding) {
		this.calendarHost = calendarHost;
		this.binding = binding;
	}

	@Override
	public final void a(MaterialCalendarView widget, CalendarDay date, boolean selected) {
		DateRangeDialog dateRangeDialog = this.calendarHost;
		CalendarDialogBinding calendarDialogBinding = this.binding;
		k_2.g(dateRangeDialog, "this$0");
		k_2.g(calendarDialogBinding, "$this_apply");
		k_2.g(widget, "widget");
		k_2.g(date, "date");
		// Both first-calendar decorators take the picked date so the start highlight matches the
		// selection.
		dateRangeDialog.firstSelectionDecorator.setSelectedDate(date.o);
		dateRangeDialog.firstDecorator.setSelectedDate(date.o);
		widget.t.n();
		TextView startDateView = calendarDialogBinding.textViewStartDate;
		q.c.a.d startDate = date.o;
		k_2.f(startDate, "date.date");
		startDateView.setText(dateRangeDialog.formatDayLabel(startDate));
		CalendarDay selectedEndDay = calendarDialogBinding.calendarViewSecond.getSelectedDate();
		// The end date follows the new start date when the selected end date compares true against it
		if (selectedEndDay != null && selectedEndDay.o.Q(date.o)) {
			calendarDialogBinding.calendarViewSecond.setSelectedDate(CalendarDay.a(date.o));
			dateRangeDialog.secondSelectionDecorator.setSelectedDate(date.o);
			dateRangeDialog.secondDecorator.setSelectedDate(date.o);
			calendarDialogBinding.calendarViewSecond.t.n();
			TextView endDateView = calendarDialogBinding.textViewEndDate;
			q.c.a.d endDate = date.o;
			k_2.f(endDate, "date.date");
			endDateView.setText(dateRangeDialog.formatDayLabel(endDate));
			calendarDialogBinding.buttonApply.setEnabled(true);
		}
		// Whether or not the end date moved, the second calendar's state is committed with the
		// picked date and its today decorator follows it.
		MaterialCalendarView.f_2 state = calendarDialogBinding.calendarViewSecond.P.a();
		state.d_3 = date;
		state.a();
		dateRangeDialog.secondTodayDecorator.date = date;
		calendarDialogBinding.calendarViewSecond.t.n();
	}
}
