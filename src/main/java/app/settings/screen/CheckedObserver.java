/*
 * Mirrors each emitted Boolean onto the biometric setting's switch. The value is unboxed, so the
 * live data must not emit null.
 */
package app.settings.screen;

import androidx.lifecycle.Observer;
import androidx.appcompat.widget.SwitchCompat;

import app.ui.binding.BiometricSettingsBinding;

public final class CheckedObserver implements Observer {
    public CheckedObserver(BiometricSettingsBinding biometricSettingsBinding) {
        this.binding = biometricSettingsBinding;
    }

    @Override
    public final void onChanged(Object t) {
        Boolean checked = (Boolean) t;
        SwitchCompat switchCompat = binding.biometricSetting.switchValue;
        switchCompat.setChecked(checked.booleanValue());
    }

    public final BiometricSettingsBinding binding;

}
