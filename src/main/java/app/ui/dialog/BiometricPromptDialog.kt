/*
 * Shows a non-cancelable overlay dialog that asks for biometric authentication as soon as it
 * starts. Each time it starts, it builds a BiometricPrompt that runs on the main executor and uses
 * BiometricAuthCallback. The callback either dismisses this dialog or calls showMessageAndExit.
 * That method shows an alert whose OK button or dismissal finishes every activity in the task.
 * Starting the prompt also sets AppPreferences.maskEnabled to false.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import androidx.annotation.StringRes
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.prefs.AppPreferences
import app.util.showAlertDialog
import com.talmelor.android.R
import java.util.concurrent.Executor

class BiometricPromptDialog(val activity: FragmentActivity) :
    Dialog(activity, android.R.style.ThemeOverlay) {

    /**
     * This is reassigned on every onStart, so each start creates a new prompt and a new callback.
     */
    lateinit var biometricPrompt: BiometricPrompt
    lateinit var promptInfo: BiometricPrompt.PromptInfo
    /**
     * The executor runs on the main thread, so callbacks can touch the dialog directly. It is
     * created once, on first use.
     */
    private val executorLazy: Executor by lazy {
        ContextCompat.getMainExecutor(activity)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_dialog_biometric_prompt)
        // Back presses cannot close the dialog, so only the prompt's outcome ends it.
        setCancelable(false)
    }

    override fun onStart() {
        super.onStart()
        val authResultHandler =
            BiometricAuthCallback(this)

        biometricPrompt =
            BiometricPrompt(
                activity,
                executorLazy,
                authResultHandler
            )

        val title =
            context.getString(R.string.biometric_prompt_confirm_biometric_data)

        val negativeButton =
            context.getString(R.string.dialog_cancel)

        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setNegativeButtonText(negativeButton)
            .build()
        // A press on the negative button arrives in the callback as ERROR_NEGATIVE_BUTTON and
        // leads to the cancel message and exit.
        biometricPrompt.authenticate(promptInfo)

        Log.e("BIOMETRIC", "show prompt to user")
        AppPreferences.maskEnabled = false
    }

    fun showMessageAndExit(@StringRes messageId: Int) {
        // The same action handles both OK and dismissal, so every way of closing the alert ends
        // the task. cancellable false also stops back presses from closing it.
        val onOkClick: (DialogInterface) -> Unit = { activity.finishAffinity() }
        showAlertDialog(
            context = context,
            okTitle = context.getString(R.string.ok),
            onOkClick = onOkClick,
            message = context.getString(messageId),
            onDismiss = onOkClick,
            cancellable = false
        )
    }
}
