/*
 * Stores a total-assets response in the view model, re-resolves the selected asset against the new
 * items, refreshes the summary and marks total loading as finished. A null result changes nothing,
 * so loadingTotalLive keeps its value and RefreshTickFilter keeps passing ticks while it is true.
 */
package app.account;

import app.prefs.AppPreferences;
import com.talmelor.android.domain.model.BaseResponse;
import com.talmelor.android.domain.model.common.TotalAssetResponse;

public final class TotalAssetsLoadHandler implements io.reactivex.functions.Consumer {
    public final AssetsViewModel viewModel;

    public TotalAssetsLoadHandler(AssetsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        TotalAssetResponse totalAssetResponse = (TotalAssetResponse) baseResponse.getResult();
        if (totalAssetResponse != null) {
            viewModel.assetTotal = totalAssetResponse.getAssets();
            // findAssetAmount gets the fresh item list together with the previous selection, and
            // updateAssetSummary(false) runs only after both fields hold the new data.
            viewModel.selectedAsset = viewModel.findAssetAmount(totalAssetResponse.getAssets().getItems(), viewModel.selectedAsset);
            viewModel.updateAssetSummary(false);
            viewModel.loadingTotalLive.setValue(Boolean.FALSE);
            // debugEnabled is a static field, so this clears it for every user of AppPreferences,
            // not only this view model.
            AppPreferences.debugEnabled = false;
        }
    }
}
