package app.ui.dialog;

import android.view.View;
import android.widget.TextView;

import app.ui.binding.CalendarDialogBinding;
import app.util.AppUtilsKt;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import l.o.b.k_2;

/**
 * Returns the dialog to start-date editing: the first calendar is shown and the second hidden.
 */
public final class CalendarResetListener implements View.OnClickListener {
	public final CalendarDialogBinding binding;
	public final DateRangeDialog calendarHost;

	public CalendarResetListener(CalendarDialogBinding binding, DateRangeDialog calendarHost) {
		this.binding = binding;
		this.calendarHost = calendarHost;
	}

	@Override
	public final void onClick(View v) {
		CalendarDialogBinding calendarDialogBinding = this.binding;
		DateRangeDialog dateRangeDialog = this.calendarHost;
		k_2.g(calendarDialogBinding, "$this_apply");
		k_2.g(dateRangeDialog, "this$0");
		MaterialCalendarView calendarViewFirst = calendarDialogBinding.calendarViewFirst;
		k_2.f(calendarViewFirst, "calendarViewFirst");
		AppUtilsKt.show(calendarViewFirst);
		MaterialCalendarView calendarViewSecond = calendarDialogBinding.calendarViewSecond;
		k_2.f(calendarViewSecond, "calendarViewSecond");
		AppUtilsKt.hide(calendarViewSecond);
		TextView textViewStartDate = calendarDialogBinding.textViewStartDate;
		k_2.f(textViewStartDate, "textViewStartDate");
		// The start label is styled with true and the end label with false, marking the start date
		// as the one being edited.
		AppUtilsKt.applyButtonStyle(textViewStartDate, true);
		TextView textViewEndDate = calendarDialogBinding.textViewEndDate;
		k_2.f(textViewEndDate, "textViewEndDate");
		AppUtilsKt.applyButtonStyle(textViewEndDate, false);
		// Year and month labels are taken from the first calendar's current date, since that
		// calendar is the one shown again.
		TextView yearView = calendarDialogBinding.textViewYear;
		q.c.a.d yearDate = calendarDialogBinding.calendarViewFirst.getCurrentDate().o;
		k_2.f(yearDate, "calendarViewFirst.currentDate.date");
		yearView.setText(dateRangeDialog.formatYear(yearDate));
		TextView monthView = calendarDialogBinding.textViewMonth;
		q.c.a.d monthDate = calendarDialogBinding.calendarViewFirst.getCurrentDate().o;
		k_2.f(monthDate, "calendarViewFirst.currentDate.date");
		monthView.setText(dateRangeDialog.formatMonth(monthDate));
	}
}
