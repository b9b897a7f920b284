/*
 * Keeps the subscription row's value text in step with the user's plan each time the observed
 * value changes.
 */
package app.settings.screen;

import androidx.lifecycle.Observer;

import com.talmelor.android.R;

import app.prefs.AppPreferences;
import app.ui.binding.BiometricSettingsBinding;

public final class PremiumTextObserver implements Observer {

    public final BiometricSettingsBinding binding;

    public final SettingsFragment fragment;

    public PremiumTextObserver(BiometricSettingsBinding biometricSettingsBinding, SettingsFragment settingsFragment) {
        this.binding = biometricSettingsBinding;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The observed value is ignored and the state is re-read: premium wins, otherwise the
        // debug flag picks the end-of-freemium text over the plain freemium text.
        this.binding.subscriptionSetting.valueText.setText(this.fragment.getAppConfig().isUserPremium() ? R.string.premium_text : AppPreferences.debugEnabled ? R.string.freemium_end_text : R.string.freemium_text);
    }
}
