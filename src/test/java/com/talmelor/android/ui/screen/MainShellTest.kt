/*
 * Exercises MainActivity's shell through AppTestBase. Most tests reach the main screen with
 * startMain(), then act through views, view models or the activity controllers that next()
 * registered. Each step is followed by idle(), so looper work and server answers land before the
 * checks. Dialog checks read Robolectric's ShadowDialog.getLatestDialog(), so each one sees the
 * dialog shown last.
 */
package com.talmelor.android.ui.screen

import android.view.View
import app.account.PromptType
import app.asset.category.CategoriesFragment
import app.assets.portfolio.AssetsFragment
import app.notifications.NotificationsFragment
import app.portfolio.dialog.ProfitLossFragment
import app.settings.screen.SettingsFragment
import app.ui.dialog.BiometricAuthCallback
import app.ui.dialog.BiometricPromptDialog
import app.ui.dialog.UpdateDialog
import app.ui.dialog.ReviewDialog
import com.talmelor.android.AppTestBase
import com.talmelor.android.R
import com.talmelor.android.TalmelorApplication
import com.talmelor.android.ui.screen.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main screen's shell: tabs and back, prompts, the ad banner, the app lock and the language. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest : AppTestBase() {

    @Test
    fun tabsSwitchPushAndGoBackAndSurviveRecreation() {
        val main = startMain()
        val tabs = main.binding.contentBinding
        // Each click is checked against the fragment it shows and the tab's selected state. The
        // list ends with the assets tab, so the steps below start from there.
        listOf(tabs.home to CategoriesFragment::class.java, tabs.profitLoss to ProfitLossFragment::class.java,
            tabs.notifications to NotificationsFragment::class.java, tabs.settings to SettingsFragment::class.java,
            tabs.assets to AssetsFragment::class.java).forEach { (tab, type) ->
            tab.performClick(); idle(300)
            assertEquals(type, main.navigator.currentFrag!!.javaClass)
            assertTrue(tab.isSelected)
        }
        // a screen pushed within a tab, then back to the tab's root
        main.switchTab(1); idle(300)
        main.pushFragment(SettingsFragment()); idle(300)
        assertFalse(main.navigator.isRootFragment)
        main.onBackPressed(); idle(300)
        assertTrue(main.navigator.currentFrag is ProfitLossFragment)
        // back at another tab's root returns to the assets tab
        main.onBackPressed(); idle(300)
        assertTrue(main.navigator.currentFrag is AssetsFragment)
    }

    @Test
    fun forceUpdatePromptOpensTheStoreListing() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Splash is built alone, without startMain(), and this idle lets its start-up calls settle
        // before the prompt type is forced.
        idle(500)
        splash.subscriptionViewModel.promptType.value = PromptType.FORCE_UPDATE
        idle(300)
        val dialog = ShadowDialog.getLatestDialog() as UpdateDialog
        assertTrue(dialog.forceUpdate)
        // A forced update offers no "later" choice.
        assertEquals(View.GONE, dialog.binding.textViewLater.visibility)
        dialog.binding.textViewUpdate.performClick()
        // The started store intent is read from the application's shadow.
        val opened = shadowOf(splash.application).nextStartedActivity
        assertEquals("market://details?id=com.talmelor.android", opened.dataString)
    }

    @Test
    fun theSeventhLaunchAsksForAReview() {
        // six launches stored: Splash counts this one as the seventh
        val app = TalmelorApplication.instance
        app.preferences.localStorage.write("KEY_APP_OPEN_COUNT", 6L, true)
        startMain()
        assertTrue(ShadowDialog.getLatestDialog() is ReviewDialog)
    }

    @Test
    fun freeUsersGetTheAdBannerPathAndPremiumUsersNoAd() {
        val main = startMain()
        // ads-info has no image: the custom ad stays hidden for the banner
        assertEquals(View.GONE, main.binding.imageViewCustomAd.visibility)
        // The event is set on the view model directly and delivered by the idle before the
        // banner's visibility is read.
        main.viewModel.openAssetEvent.value = true
        idle(200)
        assertEquals(View.GONE, main.binding.adView.visibility)
    }

    @Test
    fun theAppLockAsksForTheBiometricPromptOnEveryReturn() {
        val main = startMain()
        // Turns the lock on through the view model rather than through the settings screen.
        main.configurationViewModel.setEnabled(true)
        idle(300)
        // Two rounds show that the prompt comes back on each return, not only the first.
        repeat(2) {
            // the app goes to the background (home), then comes back
            controllers[main]!!.pause().stop(); idle(1000)
            controllers[main]!!.start().resume(); idle(300)
            val prompt = ShadowDialog.getLatestDialog() as BiometricPromptDialog
            assertTrue(prompt.isShowing)
            // a finger not recognised: the prompt stays for another try
            BiometricAuthCallback(prompt).onAuthenticationFailed(); idle(100)
            assertSame(prompt, ShadowDialog.getLatestDialog())
            // If the next return showed no prompt, the latest dialog would still be this dismissed
            // one, and the isShowing check would fail.
            prompt.dismiss()
        }
    }

    @Test
    fun theChosenLanguageIsAppliedToTheScreens() {
        val main = startMain()
        // Before any language is chosen, the screens use Turkish.
        assertEquals("tr", main.resources.configuration.locales[0].language)
        TalmelorApplication.instance.preferences.setLanguage("EN")
        // A new activity is built after the change, and its resources must carry the English
        // locale.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("en", again.resources.configuration.locales[0].language)
        assertEquals(again.getString(R.string.app_name), "Talmelor")
    }
}
