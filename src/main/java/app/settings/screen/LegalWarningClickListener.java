/*
 * Opens the legal warning page in a LegalWarningDialog titled with the legal warning string. The
 * Turkish page is chosen only when the configured language is exactly "TR", and the English page
 * for any other value. A fragment with no context ignores the click.
 */
package app.settings.screen;

import android.content.Context;
import android.view.View;

import com.talmelor.android.R;

import app.ui.dialog.LegalWarningDialog;
import kotlin.jvm.internal.Intrinsics;

public final class LegalWarningClickListener implements View.OnClickListener {
    public LegalWarningClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = fragment.getContext();
        if (context != null) {
            String string = fragment.getString(R.string.setting_legal_warning);
            new LegalWarningDialog(context, string, Intrinsics.areEqual(fragment.getAppConfig().getLanguage(), "TR") ? "https://portfolio.example/t/yasal-uyari" : "https://portfolio.example/en/t/legal-warning").show();
        }
    }

    public final SettingsFragment fragment;

}
