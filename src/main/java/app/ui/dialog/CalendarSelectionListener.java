package app.ui.dialog;

import org.threeten.bp.LocalDate;
import android.widget.TextView;

import app.ui.binding.CalendarDialogBinding;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import kotlin.jvm.internal.Intrinsics;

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
		Intrinsics.checkNotNullParameter(dateRangeDialog, "this$0");
		Intrinsics.checkNotNullParameter(calendarDialogBinding, "$this_apply");
		Intrinsics.checkNotNullParameter(widget, "widget");
		Intrinsics.checkNotNullParameter(date, "date");
		// Both first-calendar decorators take the picked date so the start highlight matches the
		// selection.
		dateRangeDialog.firstSelectionDecorator.setSelectedDate(date.o);
		dateRangeDialog.firstDecorator.setSelectedDate(date.o);
		widget.t.n();
		TextView startDateView = calendarDialogBinding.textViewStartDate;
		LocalDate startDate = date.getDate();
		Intrinsics.checkNotNullExpressionValue(startDate, "date.date");
		startDateView.setText(dateRangeDialog.formatDayLabel(startDate));
		CalendarDay selectedEndDay = calendarDialogBinding.calendarViewSecond.getSelectedDate();
		// The end date follows the new start date when the selected end date compares true against it
		if (selectedEndDay != null && selectedEndDay.o.Q(date.o)) {
			calendarDialogBinding.calendarViewSecond.setSelectedDate(CalendarDay.a(date.o));
			dateRangeDialog.secondSelectionDecorator.setSelectedDate(date.o);
			dateRangeDialog.secondDecorator.setSelectedDate(date.o);
			calendarDialogBinding.calendarViewSecond.t.n();
			TextView endDateView = calendarDialogBinding.textViewEndDate;
			LocalDate endDate = date.getDate();
			Intrinsics.checkNotNullExpressionValue(endDate, "date.date");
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
