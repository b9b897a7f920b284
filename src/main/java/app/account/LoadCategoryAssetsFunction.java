/*
 * Requests the asset data for the view model's categoryId with a currency asset chosen by the
 * incoming AssetType, then maps the response through CategoryAssetPairFunction for that type.
 */
package app.account;

import com.talmelor.android.domain.model.common.Asset;
import app.prefs.AppPreferences;
import app.prefs.AssetType;
import app.di.provider.AssetUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class LoadCategoryAssetsFunction implements io.reactivex.functions.Function {
    public final AssetsViewModel viewModel;

    public LoadCategoryAssetsFunction(AssetsViewModel portfolioViewModel) {
        this.viewModel = portfolioViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        Asset asset;
        AssetType assetType = (AssetType) obj;
        AssetUseCase assetsUseCase = this.viewModel.assetsUseCase;
        String categoryId = this.viewModel.categoryId;
        // Throws if categoryId is null; NonNullKeyPredicate tests the same field.
        Intrinsics.checkNotNull(categoryId);
        int ordinal = assetType.ordinal();
        // The choice is made by enum ordinal: 4 and 8 use USD_ASSET and all others use TL_ASSET,
        // so reordering AssetType changes the choice.
        if (ordinal == 4 || ordinal == 8) {
            asset = AppPreferences.USD_ASSET;
        } else {
            asset = AppPreferences.TL_ASSET;
        }
        return assetsUseCase.getAsset(categoryId, asset).map(new CategoryAssetPairFunction(assetType));
    }
}
