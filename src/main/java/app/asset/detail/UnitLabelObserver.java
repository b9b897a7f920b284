/*
 * Copies the unit of each emitted asset into the conversion currency label, replacing whatever
 * text it showed.
 */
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
        Asset it = (Asset) obj;
        // Only the unit is read, so other asset fields have no effect on the label.
        binding.convertCurrencyText.setText(it.getUnit());
    }
}
