/*
 * Click handler for stepping the calendar back: it calls the owning dialog's changeMonth with
 * false, the reverse of NextMonthClick.
 */
package app.ui.dialog;

import android.view.View;

public final class PreviousMonthClick implements View.OnClickListener {
    public final CalendarDialog owner;


    @Override
    public final void onClick(View view) {
        owner.changeMonth(false);
    }


    public PreviousMonthClick(CalendarDialog owner) {
        this.owner = owner;
    }
}
