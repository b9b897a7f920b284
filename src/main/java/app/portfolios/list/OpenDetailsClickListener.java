/*
 * Click handler for the portfolio list screen that holds only its fragment and ignores which view
 * was clicked.
 */
package app.portfolios.list;

import android.view.View;

import app.client.core.ui.base.BaseFragment;

public final class OpenDetailsClickListener implements View.OnClickListener {

    public final PortfolioListFragment fragment;

    public OpenDetailsClickListener(PortfolioListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Every click is forwarded to the list fragment's goBack.
        fragment.goBack();
    }
}
