/*
 * Handles a tap that removes the selected asset, asking for confirmation first. With an editable
 * portfolio it opens an alert whose remove button runs an AssetDialogConfirmAction for the
 * fragment and asset, and whose cancel button gets no action. Otherwise it only shows a toast.
 * This listener changes nothing itself; any change runs through the confirm action.
 */
package app.asset.history;

import android.content.Context;
import android.view.View;

import app.ui.assets.model.ChildAsset;
import app.util.AppUtilsKt;

import com.talmelor.android.R;
import com.talmelor.android.domain.model.common.Portfolio;
import com.talmelor.android.ui.screen.addasset.AddAssetFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AssetRemoveClickListener implements View.OnClickListener {
    public final Portfolio portfolio;
    public final AddAssetFragment fragment;
    public final ChildAsset selectedAsset;

    public AssetRemoveClickListener(Portfolio portfolio, AddAssetFragment addAssetFragment, ChildAsset childAsset) {
        this.portfolio = portfolio;
        this.fragment = addAssetFragment;
        this.selectedAsset = childAsset;
    }

    @Override
    public final void onClick(View view) {
        boolean editable = true;
        // A null portfolio counts as not editable.
        if (!(portfolio != null && portfolio.isEditable())) {
            editable = false;
        }
        if (!editable) {
            String string = fragment.getString(R.string.add_asset_consolidated_portfolio_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.add_a…olidated_portfolio_error)");
            fragment.showToast(string);
        } else {
            Context context = fragment.getContext();
            // Without a context (the fragment is detached), no dialog is shown and the tap is
            // ignored.
            if (context != null) {
                // The arguments are positional: the remove label and its action, then the cancel
                // label with no action, then the warning text as the message.
                AppUtilsKt.showAlertDialog(context, fragment.getString(R.string.dialog_remove), new AssetDialogConfirmAction(fragment, selectedAsset), fragment.getString(R.string.dialog_cancel), null, fragment.getString(R.string.asset_remove_warning_dialog_text), null, null, null, 0, 488);
            }
        }
    }
}
