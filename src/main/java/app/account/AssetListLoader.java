package app.account;

import app.di.provider.AssetUseCase;
import app.data.repository.PortfolioRepository;
import com.talmelor.android.domain.model.common.Asset;
import app.prefs.AssetType;

import java.util.Locale;
import java.util.Objects;

public final class AssetListLoader implements j.c.y.d {
    public final AssetsViewModel viewModel;

    public AssetListLoader(AssetsViewModel assetsViewModel) {
        this.viewModel = assetsViewModel;
    }

    @Override // j.c.y.d
    public final Object b(Object obj) {
        AssetsViewModel assetsViewModel = this.viewModel;
        l.d pair = (l.d) obj;
        l.o.b.k_2.g(assetsViewModel, "this$0");
        l.o.b.k_2.g(pair, "$dstr$assetCategory$selectedCurrencyUnit");
        // The pair carries the asset category first and the selected currency unit second.
        AssetType assetType = (AssetType) pair.o;
        Asset asset = (Asset) pair.p;
        AssetUseCase assetUseCase = assetsViewModel.assetsUseCase;
        String str = assetsViewModel.categoryId;
        Boolean showAll = null;
        // An explicit categoryId wins over the category type; either is lower-cased with the
        // English locale so the request does not vary with the device locale.
        String lowerCase = str == null ? null : str.toLowerCase(Locale.ENGLISH);
        if (lowerCase == null) {
            lowerCase = assetType.name().toLowerCase(Locale.ENGLISH);
            l.o.b.k_2.f(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        }
        String id = asset.getId();
        boolean z = false;
        // showAll is asked for only on a visible screen with neither change nor balance hidden; an
        // unset value counts as hidden.
        if (assetsViewModel.isVisible && l.o.b.k_2.b(assetsViewModel.hideChangeLive.d(), Boolean.FALSE) && l.o.b.k_2.b(assetsViewModel.hideBalanceLive.d(), Boolean.FALSE)) {
            z = true;
        }
        Boolean valueOf = Boolean.valueOf(z);
        Objects.requireNonNull(assetUseCase);
        l.o.b.k_2.g(lowerCase, "categoryId");
        l.o.b.k_2.g(id, "currencyUnitId");
        PortfolioRepository portfolioRepository = assetUseCase.repository;
        Objects.requireNonNull(portfolioRepository);
        l.o.b.k_2.g(lowerCase, "categoryId");
        l.o.b.k_2.g(id, "currencyUnitId");
        // the flag is only sent when it is set
        if (l.o.b.k_2.b(valueOf, Boolean.TRUE)) {
            showAll = valueOf;
        }
        j.c.g_2 f = g.d.e.x.f0.h_2.f(portfolioRepository.apiService.getAssetList(lowerCase, id, showAll));
        l.o.b.k_2.f(f, "apiService.getAssetList(\u2026 else null).checkResult()");
        // The mapper is given the selected currency unit asset.
        return f.j(new AssetListMapper(asset));
    }
}
