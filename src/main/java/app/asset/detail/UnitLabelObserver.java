package app.asset.detail;

import com.talmelor.android.domain.model.common.Asset;

import app.ui.binding.AssetListBinding;

import f.r.s;
import l.o.b.k_2;

public final class UnitLabelObserver implements s {
    public final AssetListBinding binding;

    public UnitLabelObserver(AssetListBinding assetListBinding) {
        this.binding = assetListBinding;
    }

    @Override
    public final void a(Object obj) {
        AssetListBinding this_apply = this.binding;
        Asset it = (Asset) obj;
        k_2.g(this_apply, "$this_apply");
        // The label follows whichever asset is emitted. A null asset throws here before any text
        // is set.
        this_apply.convertCurrencyText.setText(it.getUnit());
    }
}
