/*
 * Routes BiometricPrompt results to the owning BiometricPromptDialog. Success dismisses that
 * dialog. Every error code leads to showMessageAndExit, which shows a message and then ends the
 * app's activity task. Error codes that no branch matches are also sent to Firebase Analytics with
 * their code and text, and rejected attempts are only logged and reported.
 */
package app.ui.dialog

import android.util.Log
import androidx.biometric.BiometricPrompt
import androidx.core.os.bundleOf
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.talmelor.android.R

class BiometricAuthCallback(
    val dialog: BiometricPromptDialog
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        Log.e("BIOMETRIC", "onAuthError errorCode: $errorCode $errString")
        // Lockout, cancel and not-enrolled cases each get their own message, and any other code
        // falls to the generic branch.
        when (errorCode) {
            BiometricPrompt.ERROR_LOCKOUT,
            BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                dialog.showMessageAndExit(R.string.biometric_error_too_many_attempts)
            }
            BiometricPrompt.ERROR_NEGATIVE_BUTTON,
            BiometricPrompt.ERROR_USER_CANCELED -> {
                dialog.showMessageAndExit(R.string.biometric_prompt_cancel)
            }
            BiometricPrompt.ERROR_NO_BIOMETRICS -> {
                dialog.showMessageAndExit(R.string.biometric_error_not_enrolled)
            }
            else -> {
                // The user sees only the generic message here, so the raw code and platform text
                // are kept only in this event and the log.
                Firebase.analytics
                    .logEvent(
                        "biometric_prompt_error",
                        bundleOf("error_code" to errorCode, "error_string" to errString)
                    )
                dialog.showMessageAndExit(R.string.biometric_error_unknown)
            }
        }
    }

    /**
     * This fires on each rejected attempt while the prompt stays open for another; too many end in
     * onAuthenticationError's lockout.
     */
    override fun onAuthenticationFailed() {
        Log.e("BIOMETRIC", "onAuthFail")
        Firebase.analytics
            .logEvent("biometric_prompt_fail", null)
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        Log.e("BIOMETRIC", "onAuthSuccess authType: ${result.authenticationType}")
        // Dismissing the dialog is the only effect of success, and no result is passed on.
        dialog.dismiss()
    }
}
