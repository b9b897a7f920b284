/*
 * Handles a total-asset response by copying its assets into the view model, refreshing the summary
 * and clearing the loading flag.
 */
package app.account;

import app.prefs.AppPreferences;
import com.talmelor.android.domain.model.BaseResponse;
import com.talmelor.android.domain.model.common.TotalAssetResponse;

import io.reactivex.functions.Consumer;

/**
 * Stores the assets wrapped inside the total asset response.
 */
public final class AssetTotalsConsumer implements Consumer {
  public final AssetsViewModel self;

  public AssetTotalsConsumer(AssetsViewModel self) {
    super();
    this.self = self;
  }

  @Override
  public final void accept(Object obj) {
    BaseResponse response = (BaseResponse) obj;
    TotalAssetResponse result = (TotalAssetResponse) response.getResult();
    // A null result leaves every field unchanged, so loading stays as it was.
    if (result != null) {
      self.assetTotal = result.getAssets();
      self.updateAssetSummary(false);
      self.loadingEvent.setValue(Boolean.FALSE);
      // Clears the static debug flag on AppPreferences, which every reader of that field sees.
      AppPreferences.debugEnabled = false;
    }
  }
}
