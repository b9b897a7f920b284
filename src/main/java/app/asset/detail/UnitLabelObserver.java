package app.asset.detail;

import com.talmelor.android.domain.model.common.Asset;

import app.ui.binding.AssetListBinding;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class UnitLabelObserver implements Observer {
    public final AssetListBinding binding;

    public UnitLabelObserver(AssetListBinding assetListBinding) {
        this.binding = assetListBinding;
    }

    @Override
    public final void onChanged(Object obj) {
        AssetListBinding this_apply = this.binding;
        Asset it = (Asset) obj;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        // The label follows whichever asset is emitted. A null asset throws here before any text
        // is set.
        this_apply.convertCurrencyText.setText(it.getUnit());
    }
}
