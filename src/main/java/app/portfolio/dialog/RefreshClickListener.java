/*
 * Forwards a click to the profit/loss view model's refresh, whichever view was clicked, and holds
 * no other state.
 */
package app.portfolio.dialog;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {
    public final ProfitLossFragment fragment;

    public RefreshClickListener(ProfitLossFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getViewModel().refresh();
    }
}
