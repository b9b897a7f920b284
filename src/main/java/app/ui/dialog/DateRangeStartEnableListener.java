package app.ui.dialog;

import android.view.View;

/**
 * Click handler that always calls stepMonth(true), whatever the current state.
 */
public final class DateRangeStartEnableListener implements View.OnClickListener {
    public final DateRangeDialog dialog;

    public DateRangeStartEnableListener(DateRangeDialog dateRangeDialog) {
        this.dialog = dateRangeDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.stepMonth(true);
    }
}
