package app.ui.dialog;

import android.view.View;

/**
 * Click handler that always calls stepYear(true), whatever the current state.
 */
public final class DateRangeEndEnableListener implements View.OnClickListener {
    public final DateRangeDialog dialog;

    public DateRangeEndEnableListener(DateRangeDialog dateRangeDialog) {
        this.dialog = dateRangeDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.stepYear(true);
    }
}
