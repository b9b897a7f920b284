/*
 * Click handler that calls the owning calendar dialog's changeYear with false, the same backward
 * flag the month buttons use.
 */
package app.ui.dialog;

import android.view.View;

public final class PreviousYearClick implements View.OnClickListener {
    public final CalendarDialog owner;


    @Override
    public final void onClick(View view) {
        owner.changeYear(false);
    }


    public PreviousYearClick(CalendarDialog owner) {
        this.owner = owner;
    }
}
