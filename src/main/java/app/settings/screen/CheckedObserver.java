package app.settings.screen;

import androidx.lifecycle.Observer;
import f.b.i.o0;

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
        o0 switchCompat = biometricSettingsBinding.layoutBiometric.switchButton;
        switchCompat.setChecked(bool.booleanValue());
    }

    public final BiometricSettingsBinding binding;

}
