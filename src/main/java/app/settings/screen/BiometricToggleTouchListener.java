/*
 * Handles touches on the biometric settings switch so the switch never flips itself. A press on a
 * checked switch asks the configuration view model to disable the setting. A press on an unchecked
 * switch first asks the platform BiometricManager whether weak biometric authentication is
 * possible. Only a success result enables the setting. Every other result is logged to analytics
 * with its error code and shown to the user as a toast picked by that code.
 */
package app.settings.screen;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.biometric.BiometricManager;
import androidx.core.os.BundleKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talmelor.android.R;

import app.ui.binding.BiometricSettingsBinding;

import kotlin.Pair;

public final class BiometricToggleTouchListener implements View.OnTouchListener {

    public final BiometricSettingsBinding binding;

    public final SettingsFragment fragment;

    public BiometricToggleTouchListener(BiometricSettingsBinding biometricSettingsBinding, SettingsFragment settingsFragment) {
        this.binding = biometricSettingsBinding;
        this.fragment = settingsFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only the initial press acts, so one tap triggers one check; move and release events go
        // straight to the final return.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            if (this.binding.biometricSetting.switchValue.isChecked()) {
                this.fragment.getConfigurationViewModel().setEnabled(false);
            } else {
                Context context = this.fragment.getContext();
                // A null context means the fragment is not attached, and the touch is then
                // consumed with no change and no message.
                if (context != null) {
                    int result = BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
                    // Every non-success result, the security update case included, is logged once
                    // before the message is picked.
                    if (result != BiometricManager.BIOMETRIC_SUCCESS) {
                        Bundle bundle = BundleKt.bundleOf(new Pair<>("error_code", Integer.valueOf(result)));
                        // Lazily create the shared analytics instance
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        firebaseAnalytics.logEvent("biometric_fail", bundle);
                    }
                    if (result == BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED) {
                        String message = this.fragment.getString(R.string.biometric_error_unsupported);
                        this.fragment.showToast(message);
                    } else if (result == BiometricManager.BIOMETRIC_SUCCESS) {
                        this.fragment.getConfigurationViewModel().setEnabled(true);
                    } else if (result == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE) {
                        String message = this.fragment.getString(R.string.biometric_error_currently_not_available);
                        this.fragment.showToast(message);
                    } else if (result == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
                        String message = this.fragment.getString(R.string.biometric_error_not_enrolled);
                        this.fragment.showToast(message);
                    } else if (result == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE) {
                        String message = this.fragment.getString(R.string.biometric_error_not_available);
                        this.fragment.showToast(message);
                    } else if (result != BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED) {
                        String message = this.fragment.getString(R.string.biometric_error_unknown);
                        this.fragment.showToast(message);
                    } else {
                        String message = this.fragment.getString(R.string.biometric_error_security_update_req);
                        this.fragment.showToast(message);
                    }
                }
            }
        }
        // Returning true for every event keeps the switch's own touch handling from running, so a
        // tap never toggles it directly.
        return true;
    }
}
