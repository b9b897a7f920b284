/*
 * Connects the SubscriptionViewModel's LiveData and the inherited purchaseViewModel to observers,
 * then starts the update check that drives them. Every observer is registered before
 * checkForUpdate runs, so the results of the check have a listener to reach.
 */
package com.talmelor.android.ui.screen.splash

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import app.account.PromptType
import app.account.SubscriptionViewModel
import app.client.core.ui.base.BaseActivity
import app.ui.onboarding.ConnectivityObserver
import app.ui.onboarding.DialogMessageObserver
import app.ui.onboarding.LocaleObserver
import app.ui.onboarding.SplashMessageObserver
import app.ui.onboarding.SplashNavigationObserver
import app.ui.onboarding.UpdateStateObserver
import com.talmelor.android.R

/**
 * The launcher: checks for an app update (Remote Config), restores the purchase through Play
 * Billing, registers the device, then routes to onboarding on the first visit or to MainActivity.
 */
class SplashActivity : BaseActivity() {

    lateinit var subscriptionViewModel: SubscriptionViewModel

    /**
     * An empty override: this screen adds no biometric step.
     */
    override fun onBiometricPrompt() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        subscriptionViewModel = ViewModelProviders.of(this, viewModelFactory).get(SubscriptionViewModel::class.java)
        subscriptionViewModel.promptType.observe(this, UpdateStateObserver(this))
        subscriptionViewModel.language.observe(this, LocaleObserver(this))
        // The "from" extra is passed as it is, and is null when the launching intent carries none.
        subscriptionViewModel.entryPoint.observe(this, SplashNavigationObserver(this, intent?.getStringExtra("from")))
        subscriptionViewModel.errorMessage.observe(this, SplashMessageObserver(this))
        subscriptionViewModel.toastMessage.observe(this, SplashMessageObserver(this))
        purchaseViewModel.loadingState.observe(this, ConnectivityObserver(this))
        purchaseViewModel.purchaseResult.observe(this, DialogMessageObserver(this))
        subscriptionViewModel.checkForUpdate()
    }

    /** The order of PromptType's constants as UpdateStateObserver's branches number them. */
    object PromptTypeIndex {
        /**
         * The array is sized to every PromptType constant and starts zero-filled, so any constant
         * other than these three maps to 0. For example, OPTIONAL_UPDATE's ordinal looks up 3.
         */
        @JvmField
        val branchIndex = IntArray(PromptType.values().size).also {
            it[PromptType.NOTHING.ordinal] = 1
            it[PromptType.FORCE_UPDATE.ordinal] = 2
            it[PromptType.OPTIONAL_UPDATE.ordinal] = 3
        }
    }
}
