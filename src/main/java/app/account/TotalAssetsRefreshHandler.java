package app.account;

import app.prefs.AppPreferences;
import com.talmelor.android.domain.model.BaseResponse;
import com.talmelor.android.domain.model.common.TotalAssetResponse;

public final class TotalAssetsRefreshHandler implements io.reactivex.functions.Consumer {
    public final AssetsViewModel viewModel;

    public TotalAssetsRefreshHandler(AssetsViewModel assetsViewModel) {
        this.viewModel = assetsViewModel;
    }

    @Override // j.c.y.c
    public final void accept(Object obj) {
        AssetsViewModel assetsViewModel = this.viewModel;
        BaseResponse baseResponse = (BaseResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assetsViewModel, "this$0");
        TotalAssetResponse totalAssetResponse = (TotalAssetResponse) baseResponse.getResult();
        // A null result leaves totals, selection and the loading flag unchanged.
        if (totalAssetResponse != null) {
            assetsViewModel.assetTotal = totalAssetResponse.getAssets();
            // The selection is resolved against the refreshed items before the summary is rebuilt
            // from them.
            assetsViewModel.selectedAsset = assetsViewModel.findAssetAmount(totalAssetResponse.getAssets().getItems(), assetsViewModel.selectedAsset);
            assetsViewModel.updateAssetSummary(false);
            assetsViewModel.loadingTotalLive.setValue(Boolean.FALSE);
            AppPreferences.debugEnabled = false;
        }
    }
}
