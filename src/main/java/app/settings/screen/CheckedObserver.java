package app.settings.screen;

import androidx.lifecycle.Observer;
import androidx.appcompat.widget.SwitchCompat;

import app.ui.binding.BiometricSettingsBinding;

/**
 * Mirrors the emitted boolean onto the biometric switch. The value must be non-null, because it is
 * unboxed.
 */
public final class CheckedObserver implements Observer {
    public CheckedObserver(BiometricSettingsBinding biometricSettingsBinding) {
        this.binding = biometricSettingsBinding;
    }

    @Override
    public final void onChanged(Object t) {
        BiometricSettingsBinding biometricSettingsBinding = binding;
        Boolean bool = (Boolean) t;
        int i = SettingsFragment.INITIAL_STATE;
        SwitchCompat switchCompat = biometricSettingsBinding.biometricSetting.switchValue;
        switchCompat.setChecked(bool.booleanValue());
    }

    public final BiometricSettingsBinding binding;

}
