/*
 * Refreshes the total amount's currency unit label whenever the observed boolean emits.
 */
package app.assets.portfolio;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.ui.binding.AssetsFragmentBinding;

public final class ConvertObserver implements Observer<Boolean> {
    public final AssetsFragment fragment;

    public ConvertObserver(AssetsFragment assetsFragment) {
        this.fragment = assetsFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        TextView textView;
        AssetsFragmentBinding assetsFragmentBinding;
        if (!((assetsFragmentBinding = this.fragment.binding) == null || (textView = assetsFragmentBinding.totalAmountUnit) == null)) {
            // The emitted value is ignored. The unit always comes from the currency selected in
            // preferences, and nothing happens while the binding or the label is null.
            textView.setText(this.fragment.getPreferences().getSelectedCurrency().getUnit());
        }
    }
}
