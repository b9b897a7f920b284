package app.ui.dialog;

import org.threeten.bp.LocalDate;
import android.widget.TextView;

import app.ui.binding.CalendarDialogBinding;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a pick on the first calendar: it sets the start date and keeps the second calendar in
 * step with it.
 */
public final class CalendarSelectionListener implements OnDateSelectedListener {
	public final DateRangeDialog calendarHost;
	public final CalendarDialogBinding binding;

	public CalendarSelectionListener(DateRangeDialog calendarHost, CalendarDialogBinding binding) {
		this.calendarHost = calendarHost;
		this.binding = binding;
	}

	@Override
	public final void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
		DateRangeDialog dateRangeDialog = this.calendarHost;
		CalendarDialogBinding calendarDialogBinding = this.binding;
		Intrinsics.checkNotNullParameter(dateRangeDialog, "this$0");
		Intrinsics.checkNotNullParameter(calendarDialogBinding, "$this_apply");
		Intrinsics.checkNotNullParameter(widget, "widget");
		Intrinsics.checkNotNullParameter(date, "date");
		// Both first-calendar decorators take the picked date so the start highlight matches the
		// selection.
		dateRangeDialog.getFirstSelectionDecorator().setSelectedDate(date.getDate());
		dateRangeDialog.getFirstDecorator().setSelectedDate(date.getDate());
		widget.invalidateDecorators();
		TextView startDateView = calendarDialogBinding.textViewStartDate;
		LocalDate startDate = date.getDate();
		Intrinsics.checkNotNullExpressionValue(startDate, "date.date");
		startDateView.setText(dateRangeDialog.formatDayLabel(startDate));
		CalendarDay selectedEndDay = calendarDialogBinding.calendarViewSecond.getSelectedDate();
		// The end date follows the new start date when the selected end date compares true against it
		if (selectedEndDay != null && selectedEndDay.getDate().isBefore(date.getDate())) {
			calendarDialogBinding.calendarViewSecond.setSelectedDate(CalendarDay.from(date.getDate()));
			dateRangeDialog.getSecondSelectionDecorator().setSelectedDate(date.getDate());
			dateRangeDialog.getSecondDecorator().setSelectedDate(date.getDate());
			calendarDialogBinding.calendarViewSecond.invalidateDecorators();
			TextView endDateView = calendarDialogBinding.textViewEndDate;
			LocalDate endDate = date.getDate();
			Intrinsics.checkNotNullExpressionValue(endDate, "date.date");
			endDateView.setText(dateRangeDialog.formatDayLabel(endDate));
			calendarDialogBinding.textViewDone.setEnabled(true);
		}
		// Whether or not the end date moved, the second calendar's state is committed with the
		// picked date and its today decorator follows it.
		MaterialCalendarView.StateBuilder state = calendarDialogBinding.calendarViewSecond.state().edit();
		state.setMinimumDate(date);
		state.commit();
		dateRangeDialog.getSecondTodayDecorator().setMinDate(date);
		calendarDialogBinding.calendarViewSecond.invalidateDecorators();
	}
}
