package app.ui.dialog;

import android.view.View;

/**
 * Click handler that always calls stepMonth(false), whatever the current state.
 */
public final class DateRangeStartDisableListener implements View.OnClickListener {
    public final DateRangeDialog dialog;

    public DateRangeStartDisableListener(DateRangeDialog dateRangeDialog) {
        this.dialog = dateRangeDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.stepMonth(false);
    }
}
