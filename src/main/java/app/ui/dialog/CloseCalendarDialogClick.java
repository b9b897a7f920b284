/*
 * Click handler that dismisses the owning calendar dialog without reporting any date to its
 * onDateSelect callback.
 */
package app.ui.dialog;

import android.view.View;

public final class CloseCalendarDialogClick implements View.OnClickListener {
    public final CalendarDialog owner;


    @Override
    public final void onClick(View view) {
        owner.dismiss();
    }


    public CloseCalendarDialogClick(CalendarDialog owner) {
        this.owner = owner;
    }
}
