/*
 * Shows the unit of each newly observed Asset in the conversion currency label; a non-null Asset
 * is required, since getUnit is called on it directly.
 */
package app.history.listeners;

import androidx.lifecycle.Observer;

import com.talmelor.android.domain.model.common.Asset;
import com.talmelor.android.ui.screen.history.HistoryActivity;

public final class AssetUnitObserver implements Observer {
    public final HistoryActivity activity;

    public AssetUnitObserver(HistoryActivity historyActivity) {
        this.activity = historyActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Asset asset = (Asset) obj;
        activity.getBinding().textViewConvertCurrency.setText(asset.getUnit());
    }
}
