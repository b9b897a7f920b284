package app.account;

import app.prefs.AppPreferences;
import com.talmelor.android.domain.model.BaseResponse;
import com.talmelor.android.domain.model.common.TotalAssetResponse;

public final class TotalAssetsLoadHandler implements io.reactivex.functions.Consumer {
    public final AssetsViewModel viewModel;

    public TotalAssetsLoadHandler(AssetsViewModel assetsViewModel) {
        this.viewModel = assetsViewModel;
    }

    @Override // j.c.y.c
    public final void accept(Object obj) {
        AssetsViewModel assetsViewModel = this.viewModel;
        BaseResponse baseResponse = (BaseResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assetsViewModel, "this$0");
        TotalAssetResponse totalAssetResponse = (TotalAssetResponse) baseResponse.getResult();
        // A null result leaves the totals and the loading flag as they were.
        if (totalAssetResponse != null) {
            assetsViewModel.assetTotal = totalAssetResponse.getAssets();
            // selectedAsset is resolved against the new items before updateAssetSummary reads it.
            assetsViewModel.selectedAsset = assetsViewModel.findAssetAmount(totalAssetResponse.getAssets().getItems(), assetsViewModel.selectedAsset);
            assetsViewModel.updateAssetSummary(false);
            assetsViewModel.loadingTotalLive.setValue(Boolean.FALSE);
            AppPreferences.debugEnabled = false;
        }
    }
}
