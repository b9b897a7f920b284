package app.account;

import app.prefs.AppPreferences;
import com.talmelor.android.domain.model.BaseResponse;
import com.talmelor.android.domain.model.common.TotalAssetResponse;

import io.reactivex.functions.Consumer;

/**
 * Stores the assets wrapped inside the total asset response.
 */
public final class AssetTotalsConsumer implements Consumer {
  public final PortfolioViewModel self;

  public AssetTotalsConsumer(PortfolioViewModel self) {
    super();
    this.self = self;
  }

  @Override
  public final void accept(Object obj) {
    BaseResponse response = (BaseResponse) obj;
    TotalAssetResponse result = (TotalAssetResponse) response.getResult();
    if (result != null) {
      self.assets = result.getAssets();
      self.onAssetsLoaded();
      self.loadingEvent.i(Boolean.FALSE);
      AppPreferences instance = AppPreferences.INSTANCE;
      AppPreferences.assetsOutdated = false;
    }
  }
}
