/*
 * Turns a pair of asset category and selected currency unit into a request for that category's
 * asset list, then maps each result through SelectedCurrencyMapper. The category id comes from
 * viewModel.categoryId when set and from the AssetType name otherwise, lowercased either way. A
 * showAll flag is requested only when the screen is visible and both hide values are exactly
 * false.
 */
package app.account;

import app.di.provider.AssetUseCase;
import app.data.repository.PortfolioRepository;
import com.talmelor.android.domain.model.common.Asset;
import app.prefs.AssetType;

import java.util.Locale;
import java.util.Objects;

public final class AssetListLoader implements io.reactivex.functions.Function {
    public final AssetsViewModel viewModel;

    public AssetListLoader(AssetsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        kotlin.Pair pair = (kotlin.Pair) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pair, "$dstr$assetCategory$selectedCurrencyUnit");
        AssetType assetType = (AssetType) pair.getFirst();
        Asset asset = (Asset) pair.getSecond();
        AssetUseCase assetUseCase = viewModel.assetsUseCase;
        String categoryId = viewModel.categoryId;
        Boolean showAll = null;
        // Locale.ENGLISH makes the lowercasing independent of the device locale, so an id such as
        // "CRYPTO" becomes "crypto" on every device.
        String lowerCase = categoryId == null ? null : categoryId.toLowerCase(Locale.ENGLISH);
        if (lowerCase == null) {
            lowerCase = assetType.name().toLowerCase(Locale.ENGLISH);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        }
        String id = asset.getId();
        boolean requestShowAll = false;
        // areEqual against Boolean.FALSE treats a null LiveData value as not false, so
        // requestShowAll stays false until both hide values have actually been set to false.
        if (viewModel.isVisible && kotlin.jvm.internal.Intrinsics.areEqual(viewModel.hideChangeLive.getValue(), Boolean.FALSE) && kotlin.jvm.internal.Intrinsics.areEqual(viewModel.hideBalanceLive.getValue(), Boolean.FALSE)) {
            requestShowAll = true;
        }
        Boolean valueOf = Boolean.valueOf(requestShowAll);
        Objects.requireNonNull(assetUseCase);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lowerCase, "categoryId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "currencyUnitId");
        PortfolioRepository assetRepository = assetUseCase.repository;
        Objects.requireNonNull(assetRepository);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lowerCase, "categoryId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "currencyUnitId");
        // the flag is only sent when it is set
        if (kotlin.jvm.internal.Intrinsics.areEqual(valueOf, Boolean.TRUE)) {
            showAll = valueOf;
        }
        // The request gets the lowercased category id, the currency unit's id, and either TRUE or
        // null for showAll; false is never sent.
        io.reactivex.Flowable f = app.util.AppUtilsKt.checkResult(assetRepository.apiService.getAssetsByCategory(lowerCase, id, showAll));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(f, "apiService.getAssetList(\u2026 else null).checkResult()");
        // The currency unit from the incoming pair is handed to SelectedCurrencyMapper, which is
        // applied to every item this request emits.
        return f.map(new SelectedCurrencyMapper(asset));
    }
}
