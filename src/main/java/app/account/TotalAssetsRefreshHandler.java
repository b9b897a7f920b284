/*
 * Applies a refreshed total-assets result: saves the totals, looks the current selection up again
 * in the new item list, updates the summary and sets loadingTotalLive to false. When the result is
 * null nothing runs, leaving loadingTotalLive, and with it RefreshTickFilter's decision, as it
 * was.
 */
package app.account;

import app.prefs.AppPreferences;
import com.talmelor.android.domain.model.BaseResponse;
import com.talmelor.android.domain.model.common.TotalAssetResponse;

public final class TotalAssetsRefreshHandler implements io.reactivex.functions.Consumer {
    public final AssetsViewModel viewModel;

    public TotalAssetsRefreshHandler(AssetsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        TotalAssetResponse totalAssetResponse = (TotalAssetResponse) baseResponse.getResult();
        if (totalAssetResponse != null) {
            viewModel.assetTotal = totalAssetResponse.getAssets();
            // The old selection is passed in along with the new items, so findAssetAmount can
            // match it against fresh data before the summary update reads either field.
            viewModel.selectedAsset = viewModel.findAssetAmount(totalAssetResponse.getAssets().getItems(), viewModel.selectedAsset);
            viewModel.updateAssetSummary(false);
            viewModel.loadingTotalLive.setValue(Boolean.FALSE);
            // Being static, debugEnabled is reset here for the whole AppPreferences class.
            AppPreferences.debugEnabled = false;
        }
    }
}
