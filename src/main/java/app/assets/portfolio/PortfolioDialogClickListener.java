/*
 * Opens the subscribe dialog on click and hands it a ReloadAction for this fragment.
 */
package app.assets.portfolio;

import android.content.Context;
import android.view.View;

import app.ui.dialog.SubscribeDialog;

public final class PortfolioDialogClickListener implements View.OnClickListener {
    public final AssetsFragment fragment;

    public PortfolioDialogClickListener(AssetsFragment assetsFragment) {
        this.fragment = assetsFragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = fragment.getContext();
        // getContext is null while the fragment is not attached, and in that case the click is
        // ignored.
        if (context != null) {
            new SubscribeDialog(context, new ReloadAction(fragment)).show();
        }
    }
}
