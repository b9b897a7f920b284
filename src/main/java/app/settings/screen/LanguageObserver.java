/*
 * Reacts to a language change by reading the language from the app config, not from the emitted
 * value. The label shows Turkish only for exactly "TR" and English for any other code. The code is
 * then passed to withLocale on the fragment's context, and the hosting activity is recreated last.
 * Each of these two calls is skipped when the context or activity is null.
 */
package app.settings.screen;

import androidx.lifecycle.Observer;
import android.app.Activity;
import android.content.Context;

import com.talmelor.android.R;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.BiometricSettingsBinding;
import app.util.AppUtilsKt;

public final class LanguageObserver implements Observer {
    public LanguageObserver(BiometricSettingsBinding biometricSettingsBinding, SettingsFragment settingsFragment) {
        this.binding = biometricSettingsBinding;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onChanged(Object t) {
        binding.languageSetting.valueText.setText(Intrinsics.areEqual(fragment.getAppConfig().getLanguage(), "TR") ? R.string.language_turkish : R.string.language_english);
        String language = fragment.getAppConfig().getLanguage();
        Context context = fragment.getContext();
        if (context != null) {
            AppUtilsKt.withLocale(context, language);
        }
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.recreate();
        }
    }

    public final BiometricSettingsBinding binding;
    public final SettingsFragment fragment;

}
