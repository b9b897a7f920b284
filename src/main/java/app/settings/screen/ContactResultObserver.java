/*
 * Reports the outcome of a support contact request in an alert from showAlertDialog: true picks
 * the success message and false the error message. The alert is skipped when the fragment has no
 * context. The support dialog, if one exists, still revalidates its input afterwards.
 */
package app.settings.screen;

import androidx.lifecycle.Observer;
import android.content.Context;

import com.talmelor.android.R;

import app.ui.dialog.SupportDialog;
import app.util.AppUtilsKt;

public final class ContactResultObserver implements Observer {
    public ContactResultObserver(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onChanged(Object t) {
        Boolean sent = (Boolean) t;
        Context context = fragment.getContext();
        if (context != null) {
            String title = fragment.getString(R.string.ok);
            AppUtilsKt.showAlertDialog(context, title, null, null, null, fragment.getString(sent.booleanValue() ? R.string.contact_support_success_message : R.string.contact_support_error_message), null, null, null, 0, 494);
        }
        SupportDialog supportDialog = fragment.supportDialog;
        if (supportDialog != null) {
            supportDialog.validateInput();
        }
    }

    public final SettingsFragment fragment;

}
