/*
 * Returns the range dialog to its start-date step when clicked. The first calendar is shown and
 * the second hidden, and the start label is styled as active while the end label is styled as
 * inactive. The year and month labels are then refreshed from the first calendar's current page.
 */
package app.ui.dialog;

import org.threeten.bp.LocalDate;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.CalendarDialogBinding;
import app.util.AppUtilsKt;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarResetListener implements View.OnClickListener {
	public final CalendarDialogBinding binding;
	public final DateRangeDialog calendarHost;

	public CalendarResetListener(CalendarDialogBinding binding, DateRangeDialog calendarHost) {
		this.binding = binding;
		this.calendarHost = calendarHost;
	}

	@Override
	public final void onClick(View v) {
		MaterialCalendarView calendarViewFirst = binding.calendarViewFirst;
		// Each Intrinsics check throws NullPointerException if the binding field is null, so a
		// missing view fails here rather than inside the utility call.
		Intrinsics.checkNotNullExpressionValue(calendarViewFirst, "calendarViewFirst");
		AppUtilsKt.show(calendarViewFirst);
		MaterialCalendarView calendarViewSecond = binding.calendarViewSecond;
		Intrinsics.checkNotNullExpressionValue(calendarViewSecond, "calendarViewSecond");
		AppUtilsKt.hide(calendarViewSecond);
		TextView textViewStartDate = binding.textViewStartDate;
		Intrinsics.checkNotNullExpressionValue(textViewStartDate, "textViewStartDate");
		AppUtilsKt.applyButtonStyle(textViewStartDate, true);
		TextView textViewEndDate = binding.textViewEndDate;
		Intrinsics.checkNotNullExpressionValue(textViewEndDate, "textViewEndDate");
		AppUtilsKt.applyButtonStyle(textViewEndDate, false);
		// Both header labels are formatted by the host dialog from the first calendar's displayed
		// date, so they match the calendar just made visible.
		TextView yearView = binding.textViewYear;
		LocalDate yearDate = binding.calendarViewFirst.getCurrentDate().getDate();
		Intrinsics.checkNotNullExpressionValue(yearDate, "calendarViewFirst.currentDate.date");
		yearView.setText(calendarHost.formatYear(yearDate));
		TextView monthView = binding.textViewMonth;
		LocalDate monthDate = binding.calendarViewFirst.getCurrentDate().getDate();
		Intrinsics.checkNotNullExpressionValue(monthDate, "calendarViewFirst.currentDate.date");
		monthView.setText(calendarHost.formatMonth(monthDate));
	}
}
