/*
 * Base activity for screens that can cover their content with a biometric prompt dialog. On create
 * it gets the configuration view model from the injected factory, observes the purchase view
 * model's messages, and attaches a dismiss listener to the dialog. It then shows the dialog, and
 * shows it again on every resume. The dialog appears only when the masking preference is on and
 * the configuration view model reports enabled.
 */
package app.billing.events

import android.os.Bundle
import android.util.Log
import androidx.biometric.BiometricManager
import androidx.lifecycle.ViewModelProviders
import app.account.ConfigFlagViewModel
import app.account.MainViewModelFactory
import app.prefs.AppPreferences
import app.ui.dialog.BiometricPromptDialog
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.talmelor.android.PurchaseViewModel
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

abstract class BiometricPromptActivity : DaggerAppCompatActivity() {
    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
    
    abstract fun onBiometricPrompt()
    
    @Inject
    lateinit var viewModelFactory: MainViewModelFactory
    
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var configurationViewModel: ConfigFlagViewModel
    
    lateinit var preferences: AppPreferences


    /** Set by the activity's injector (AppComponent); the activity's fragments are injected from it. */
    @JvmField
    var androidInjector: dagger.android.DispatchingAndroidInjector<Any>? = null

    /**
     * Uses the injector set on the field when there is one, and otherwise falls back to the Dagger
     * base activity's injector.
     */
    override fun androidInjector(): dagger.android.AndroidInjector<Any> = androidInjector ?: super.androidInjector()
    
    private val reviewManager: ReviewManager by lazy {
        ReviewManagerFactory.create(this)
    }
    
    /**
     * Fetched from the application through getInstance on first access.
     */
    val purchaseViewModel: PurchaseViewModel by lazy {
        PurchaseViewModel.getInstance(application)
    }
    
    val biometricPrompt: BiometricPromptDialog by lazy {
        BiometricPromptDialog(activity = this@BiometricPromptActivity)
    }
    
    private val biometricManager: BiometricManager by lazy {
        BiometricManager.from(this)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the prompt checks below and in onResume, since both of them read this
        // view model.
        configurationViewModel = ViewModelProviders.of(this, viewModelFactory).get(ConfigFlagViewModel::class.java)
        purchaseViewModel
                .messageLiveData
                .observe(this@BiometricPromptActivity,
                         RemoteStringConsumer(this@BiometricPromptActivity))
        // The dismiss listener is attached before any show, so even the first dismissal reaches
        // it.
        biometricPrompt.also { dialog ->
            dialog.setOnDismissListener(DialogDismissListener(this@BiometricPromptActivity))
            // Both the preference flag and the configuration flag must be true; if either is
            // false, the prompt is skipped.
            if (AppPreferences.maskEnabled) {
                if (configurationViewModel.isEnabled()) {
                    Log.e("BIOMETRIC", "prompt show onCreate")
                    dialog.show()
                }
            }
        }
    }
    
    override fun onResume() {
        super.onResume()
        if (AppPreferences.maskEnabled) {
            if (configurationViewModel.isEnabled()) {
                Log.e("BIOMETRIC", "prompt show onResume")
                biometricPrompt.show()
            }
        }
    }
}
