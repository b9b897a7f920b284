/*
 * Click handler that calls the owning calendar dialog's changeMonth with true, the flag
 * PreviousMonthClick passes as false.
 */
package app.ui.dialog;

import android.view.View;

public final class NextMonthClick implements View.OnClickListener {
    public final CalendarDialog owner;


    @Override
    public final void onClick(View view) {
        owner.changeMonth(true);
    }


    public NextMonthClick(CalendarDialog owner) {
        this.owner = owner;
    }
}
