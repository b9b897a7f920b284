package app.ui.dialog;

import android.view.View;

/**
 * Click handler that calls changeMonth(true) on the owning CalendarDialog.
 */
public final class EnableOwnerFlagClick implements View.OnClickListener {
    public final CalendarDialog owner;


    @Override
    public final void onClick(View view) {
        owner.changeMonth(true);
    }


    public EnableOwnerFlagClick(CalendarDialog owner) {
        this.owner = owner;
    }
}
