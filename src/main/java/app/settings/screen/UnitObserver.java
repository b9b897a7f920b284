/*
 * Ignores the emitted value and rereads the selected currency from the app config, writing its
 * unit into the currency row's value text on every change.
 */
package app.settings.screen;

import androidx.lifecycle.Observer;
import app.ui.binding.BiometricSettingsBinding;

public final class UnitObserver implements Observer {
    public UnitObserver(BiometricSettingsBinding biometricSettingsBinding, SettingsFragment settingsFragment) {
        this.binding = biometricSettingsBinding;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onChanged(Object t) {
        binding.currencySetting.valueText.setText(fragment.getAppConfig().getSelectedCurrency().getUnit());
    }

    public final BiometricSettingsBinding binding;
    public final SettingsFragment fragment;

}
