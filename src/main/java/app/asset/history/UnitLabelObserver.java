/*
 * Shows the unit of each Asset posted to the observed data in the convert currency text view.
 */
package app.asset.history;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ui.binding.AssetDetailsBinding;

import com.talmelor.android.domain.model.common.Asset;

import kotlin.jvm.internal.Intrinsics;

public final class UnitLabelObserver implements Observer {
    public final AssetHistoryFragment fragment;

    public UnitLabelObserver(AssetHistoryFragment assetHistoryFragment) {
        this.fragment = assetHistoryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Asset asset = (Asset) obj;
        AssetDetailsBinding assetDetailsBinding = fragment.binding;
        TextView textView = assetDetailsBinding == null ? null : assetDetailsBinding.textViewConvertCurrency;
        // The update is skipped when the binding or the text view is missing, e.g. after the
        // fragment's view is gone.
        if (textView == null) {
            return;
        }
        textView.setText(asset.getUnit());
    }
}
