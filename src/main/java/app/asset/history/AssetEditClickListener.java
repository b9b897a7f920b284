/*
 * Handles a tap that edits the selected asset's price. When the portfolio can be edited, it splits
 * the asset's stored extra info into two amount parts and opens a PriceInputDialog prefilled with
 * them, whose result goes to an AssetMeanPriceUpdater bound to the same fragment and asset. When
 * the portfolio is missing or not editable, it only shows a toast and opens no dialog.
 */
package app.asset.history;

import android.content.Context;
import android.view.View;

import app.ui.assets.model.ChildAsset;
import app.ui.dialog.PriceInputDialog;

import com.talmelor.android.R;
import com.talmelor.android.domain.model.common.Portfolio;
import com.talmelor.android.ui.screen.addasset.AddAssetFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AssetEditClickListener implements View.OnClickListener {
    public final Portfolio portfolio;
    public final AddAssetFragment fragment;
    public final ChildAsset selectedAsset;

    public AssetEditClickListener(Portfolio portfolio, AddAssetFragment addAssetFragment, ChildAsset childAsset) {
        this.portfolio = portfolio;
        this.fragment = addAssetFragment;
        this.selectedAsset = childAsset;
    }

    @Override
    public final void onClick(View view) {
        boolean editable = true;
        // A null portfolio is treated the same as a non-editable one, so it also takes the toast
        // path.
        if (!(portfolio != null && portfolio.isEditable())) {
            editable = false;
        }
        if (!editable) {
            String string = fragment.getString(R.string.add_asset_consolidated_portfolio_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.add_a…olidated_portfolio_error)");
            fragment.showToast(string);
            return;
        }
        String extraInfo = selectedAsset.extraInfo;
        if (extraInfo == null) {
            // Fallback text for an asset with no extra info, so splitAmountParts always gets a
            // non-null string.
            extraInfo = "0,0";
        }
        kotlin.Pair splitAmountParts = fragment.splitAmountParts(extraInfo);
        Context context = fragment.getContext();
        // If the fragment is detached, getContext returns null and the tap does nothing.
        if (context != null) {
            new PriceInputDialog(context, fragment.getUnitLabel(selectedAsset), (String) splitAmountParts.getFirst(), (String) splitAmountParts.getSecond(), null, new AssetMeanPriceUpdater(fragment, selectedAsset)).show();
        }
    }
}
