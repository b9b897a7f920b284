/*
 * Opens the user agreement and privacy policy page in a LegalWarningDialog titled with the user
 * agreement string. The Turkish page is used only when the configured language is exactly "TR",
 * and any other value gets the English page. Clicks do nothing while the fragment has no context.
 */
package app.settings.screen;

import android.content.Context;
import android.view.View;

import com.talmelor.android.R;

import app.ui.dialog.LegalWarningDialog;
import kotlin.jvm.internal.Intrinsics;

public final class UserAgreementClickListener implements View.OnClickListener {
    public UserAgreementClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = fragment.getContext();
        if (context != null) {
            String string = fragment.getString(R.string.user_agreement_title);
            new LegalWarningDialog(context, string, Intrinsics.areEqual(fragment.getAppConfig().getLanguage(), "TR") ? "https://portfolio.example/t/kullanici-sozlesmesi-ve-gizlilik-politikasi" : "https://portfolio.example/en/t/user-agreement-and-privacy-policy").show();
        }
    }

    public final SettingsFragment fragment;

}
