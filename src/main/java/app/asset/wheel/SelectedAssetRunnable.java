/*
 * Moves the currency wheel to the asset whose id equals the given one. It is packaged as a
 * Runnable that holds the binding, the asset array and the id until it runs.
 */
package app.asset.wheel;

import com.aigestudio.wheelpicker.WheelPicker;
import com.talmelor.android.domain.model.common.Asset;

import app.ui.binding.CurrencyUnitSelectorBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedAssetRunnable implements Runnable {
    public final CurrencyUnitSelectorBinding binding;
    public final Asset[] assets;
    public final String selectedId;

    public SelectedAssetRunnable(CurrencyUnitSelectorBinding currencyUnitSelectorBinding, Asset[] assets, String selectedId) {
        this.binding = currencyUnitSelectorBinding;
        this.assets = assets;
        this.selectedId = selectedId;
    }

    // Selects the asset whose id matches, or -1 when none does.
    @Override
    public final void run() {
        WheelPicker wheelPicker = binding.currencyPicker;
        int i = 0;
        for (Asset asset : assets) {
            // The first match wins, so a duplicate id later in the array is never selected.
            if (Intrinsics.areEqual(asset.getId(), selectedId)) {
                break;
            }
            i++;
        }
        // With no match the loop ends with i equal to the array length. For example, three assets
        // and no match give 3, which becomes -1.
        if (i >= assets.length) {
            i = -1;
        }
        wheelPicker.setSelectedItemPosition(i);
    }
}
