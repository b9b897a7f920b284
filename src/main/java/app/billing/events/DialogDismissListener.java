/*
 * On every dismissal of the dialog it logs an error-level line under the BIOMETRIC tag and then
 * calls the owner's onBiometricPrompt.
 */
package app.billing.events;

import android.content.DialogInterface;
import android.util.Log;


public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final BiometricPromptActivity owner;

    public DialogDismissListener(BiometricPromptActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Log.e("BIOMETRIC", "prompt hide dismissed");
        owner.onBiometricPrompt();
    }
}
