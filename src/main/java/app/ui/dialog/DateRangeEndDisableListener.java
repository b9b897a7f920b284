package app.ui.dialog;

import android.view.View;

/**
 * Click handler that always calls stepYear(false), whatever the current state.
 */
public final class DateRangeEndDisableListener implements View.OnClickListener {
    public final DateRangeDialog dialog;

    public DateRangeEndDisableListener(DateRangeDialog dateRangeDialog) {
        this.dialog = dateRangeDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.stepYear(false);
    }
}
