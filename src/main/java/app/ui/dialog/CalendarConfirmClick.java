/*
 * Confirm-button handler for the calendar dialog. When the calendar view has a selected day, it
 * formats that day's date with the dialog's context and hands the string to the owner's
 * onDateSelect callback, then closes the dialog. With no selection the click does nothing and the
 * dialog stays open.
 */
package app.ui.dialog;

import org.threeten.bp.LocalDate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.View;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import app.network.mapping.DateFormatter;
import app.ui.binding.CalendarBinding;

public final class CalendarConfirmClick implements View.OnClickListener {
    public final CalendarBinding binding;

    public final CalendarDialog owner;


    @Override
    public final void onClick(View view) {
        // getSelectedDate is read again below; this null check is what lets the later checkNotNull
        // pass.
        if (binding.calendarView.getSelectedDate() != null) {
            Function1<String, Unit> onDateSelect = owner.onDateSelect;
            CalendarDay selectedDate = binding.calendarView.getSelectedDate();
            Intrinsics.checkNotNull(selectedDate);
            LocalDate date = selectedDate.getDate();
            Intrinsics.checkNotNullExpressionValue(date, "calendarView.selectedDate!!.date");
            onDateSelect.invoke(DateFormatter.formatDate(date, owner.getContext()));
            owner.dismiss();
        }
    }


    public CalendarConfirmClick(CalendarBinding binding, CalendarDialog owner) {
        this.binding = binding;
        this.owner = owner;
    }
}
