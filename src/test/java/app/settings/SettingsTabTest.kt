/*
 * Works the Settings tab of MainActivity under Robolectric and checks dialogs, started intents,
 * toasts and what the server records. Each test calls settings first, which starts the activity,
 * keeps it in main and switches to tab 4. The helpers find dialogs through ShadowDialog and read
 * intents through started. Changing the language recreates the activity, so pickLanguage replaces
 * main with the resumed one. The device tests use a second account created by raw HTTP calls with
 * their own Authorization header, so the server sees a device other than the app's.
 */
package app.settings

import android.app.Dialog
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.settings.screen.AssetListFragment
import app.settings.screen.LanguagePickerSheet
import app.settings.screen.SettingsFragment
import app.ui.devices.DeviceManagementFragment
import app.ui.dialog.AboutDialog
import app.ui.dialog.SubscribeDialog
import app.ui.dialog.SubscriptionDetailDialog
import app.ui.dialog.SubscriptionDialog
import app.ui.dialog.TextEntryDialog
import com.google.gson.JsonParser
import com.talmelor.android.AppTestBase
import com.talmelor.android.R
import com.talmelor.android.ui.screen.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import app.ui.dialog.ResetHistoryDialog
import app.ui.dialog.ResetHistoryGenericDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** The Settings tab (tab 4) as the user works it. */
@RunWith(RobolectricTestRunner::class)
class SettingsTabTest : AppTestBase() {
    lateinit var main: MainActivity

    private fun settings(): SettingsFragment {
        main = startMain()
        main.switchTab(4)
        idle(500)
        return main.navigator.currentFrag as SettingsFragment
    }

    /**
     * Returns the most recently created dialog, whatever its type.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    private inline fun <reified T : Dialog> shown(): T = ShadowDialog.getShownDialogs().filterIsInstance<T>().last()
    /**
     * Finds the last showing dialog with the text anywhere in its window. last throws when none
     * has it, so callers use this as an assertion.
     */
    private fun showing(text: String) = ShadowDialog.getShownDialogs().last { d -> d.isShowing && texts(d.window!!.decorView).any { it.contains(text) } }
    private fun <T : View> Dialog.view(id: Int): T = findViewById(id)
    /**
     * Sends only an ACTION_DOWN at (1, 1). The switches touched here react to that event alone.
     */
    private fun touch(view: View) = view.dispatchTouchEvent(
        MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so each call reads the
     * next started activity.
     */
    private fun started(): Intent = shadowOf(main).nextStartedActivity

    /** Settings -> Language, the wheel at [position] (0 Türkçe, 1 English), then the sheet's select; [main] becomes the recreated screen. */
    private fun pickLanguage(fragment: SettingsFragment, position: Int) {
        fragment.binding!!.languageSetting.rootView.performClick()
        idle(300)
        // The language sheet sits in the fragment's child manager. single also checks that exactly
        // one sheet is open.
        val sheet = fragment.childFragmentManager.fragments.filterIsInstance<LanguagePickerSheet>().single()
        val picker = sheet.requireView().findViewById<com.aigestudio.wheelpicker.WheelPicker>(R.id.wheelPickerCurency)
        picker.selectedItemPosition = position
        sheet.requireView().findViewById<View>(R.id.textViewSelect).performClick()
        idle(1500)
        // The language change recreates the activity. The only resumed MainActivity is the new
        // one, and the navigator and tab views must be read from it.
        main = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<MainActivity>().single()
    }

    @Test
    fun languageChoiceIsSavedAndTheTabsSettingsAndADialogComeBackInIt() {
        settings()
        // the app's default, Türkçe, holds from the start also for the messages its view models take from the application
        assertEquals("Bir şeyler ters gitti. Lütfen tekrar deneyin.", main.application.getString(R.string.general_error_message))
        fun pickAndRead(position: Int, saved: String, tabs: List<String>, settingsTexts: List<String>, supportTitle: String, mailHint: String) {
            pickLanguage(main.navigator.currentFrag as SettingsFragment, position)
            // The fragment is read again after pickLanguage, because the old one belongs to the
            // replaced activity.
            val shown = main.navigator.currentFrag as SettingsFragment
            assertEquals(saved, shown.appConfig.getLanguage())
            assertEquals(tabs, texts(main.findViewById(R.id.mainNavigation)))
            assertTrue(texts(shown.requireView()).containsAll(settingsTexts))
            shown.binding!!.supportSetting.rootView.performClick()
            val support = dialog()
            assertTrue(texts(support.window!!.decorView).contains(supportTitle))
            assertEquals(mailHint, support.view<EditText>(R.id.editTextSupportMail).hint.toString())
            support.dismiss()
        }
        pickAndRead(1, "EN", listOf("Home", "Profit/Loss", "Assets", "Notifications", "Settings"),
            listOf("Language", "English", "Currency Unit"), "Contact Support", "E-mail")
        pickAndRead(0, "TR", listOf("Ana Sayfa", "Kâr/Zarar", "Varlıklar", "Bildirimler", "Ayarlar"),
            listOf("Dil", "Türkçe", "Para Birimi"), "Destek ile İletişim", "E-posta")
    }

    @Test
    fun currencyUnitPageListsSearchesAndSavesTheChoice() {
        val fragment = settings()
        fragment.binding!!.currencySetting.rootView.performClick()
        idle(1000)
        val page = main.navigator.currentFrag as AssetListFragment
        // At least two items are needed, since the item at index 1 is the one searched for and
        // chosen.
        val items = page.assetAdapter!!.items!!
        assertTrue(items.size > 1)
        // a list of 20 or more offers the search bar, which filters by name or unit
        page.viewModel.assetsLive.value = (items + items + items).map { (it as app.assets.select.model.AssetListItemModel).asset }
        val binding = page.binding!!
        assertTrue(binding.searchLayout.isShown)
        val wanted = (items[1] as app.assets.select.model.AssetListItemModel).asset
        binding.searchEditText.setText(wanted.unit)
        // Searching by the wanted asset's unit leaves only assets with that unit.
        assertTrue(page.assetAdapter!!.items!!.all { (it as app.assets.select.model.AssetListItemModel).asset.unit == wanted.unit })
        binding.searchEditText.setText("")
        // Clearing the search shows the whole tripled list again.
        assertEquals(items.size * 3, page.assetAdapter!!.items!!.size)
        page.viewModel.assetsLive.value = items.map { (it as app.assets.select.model.AssetListItemModel).asset }
        // With the original list the search bar hides again, so that list is shorter than the 20
        // the bar needs.
        assertFalse(binding.searchLayout.isShown)
        binding.assetListView.measure(0, 0); binding.assetListView.layout(0, 0, 1000, 2000)
        // Layout binds the view holders. Position 1 holds the wanted asset.
        binding.assetListView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle(1500)
        // The choice is saved as the selected currency, and the settings screen it returns to
        // shows the chosen unit.
        assertEquals(wanted.id, fragment.appConfig.getSelectedCurrency().id)
        val back = main.navigator.currentFrag as SettingsFragment
        assertEquals(wanted.unit, back.binding!!.currencySetting.valueText.text.toString())
    }

    @Test
    fun membershipOffersSubscribingToFreeUsersAndDetailsToPremiumOnes() {
        val fragment = settings()
        fragment.binding!!.subscriptionSetting.rootView.performClick()
        val subscribe = shown<SubscribeDialog>()
        val button = subscribe.view<TextView>(R.id.textViewSubscribe)
        // Subscribe stays disabled until the privacy policy box is checked.
        assertFalse(button.isEnabled)
        subscribe.view<CheckBox>(R.id.checkBoxPrivacyPolicy).isChecked = true
        button.performClick()
        idle(1000)
        // no Play store here: the purchase flow gives nothing, the user stays free
        assertEquals(main.getString(R.string.freemium_text), fragment.binding!!.subscriptionSetting.valueText.text.toString())
        // a completed purchase (set by the test) is sent to the server, then the premium dialog, no ads
        main.purchaseViewModel.purchaseResult.value = Pair("purchase-token", "")
        idle(1500)
        assertTrue(shown<SubscriptionDialog>().isShowing)
        assertFalse(main.binding.adView.isShown)
        // Once the user is marked premium, the same row opens the details dialog instead of the
        // subscribe one.
        fragment.appConfig.setUserPremium(true)
        fragment.binding!!.subscriptionSetting.rootView.performClick()
        val details = shown<SubscriptionDetailDialog>()
        details.view<View>(R.id.textViewCancelSubscription).performClick()
        // Cancelling opens the store's subscriptions page, checked through the intent's data
        // string.
        assertEquals("https://play.google.com/store/account/subscriptions", started().dataString)
    }

    @Test
    fun legalWarningAndUserAgreementOpenInAWebView() {
        val fragment = settings()
        // Both rows open the same web dialog, told apart by their title.
        for ((row, title) in listOf(fragment.binding!!.legalWarningSetting to R.string.setting_legal_warning,
                fragment.binding!!.privacyPolicySetting to R.string.user_agreement_title)) {
            row.rootView.performClick()
            val page = dialog()
            assertEquals(main.getString(title), page.view<TextView>(R.id.textViewTitle).text.toString())
            // Only the scheme of the loaded address is checked.
            assertTrue(shadowOf(page.view<WebView>(R.id.webView)).lastLoadedUrl.startsWith("https://"))
        }
    }

    @Test
    fun supportMailReachesTheServerOnlyWithAValidAddressAndAMessage() {
        val fragment = settings()
        fragment.binding!!.supportSetting.rootView.performClick()
        val support = dialog()
        val send = support.view<View>(R.id.imageViewSend)
        val mail = support.view<EditText>(R.id.editTextSupportMail)
        val message = support.view<EditText>(R.id.editTextSupportMessage)
        mail.setText("user@example.com")
        // An address alone is not enough. Send enables only once the message is filled in too, and
        // turns off again for an address whose domain has no dot.
        assertFalse(send.isEnabled)
        message.setText("Where is my gold?")
        assertTrue(send.isEnabled)
        mail.setText("user@example")
        assertFalse(send.isEnabled)
        mail.setText("user@example.com")
        send.performClick()
        idle(1500)
        assertEquals("Where is my gold?", server.mails().single()["content"])
        // This fails unless a showing dialog holds the success message.
        showing(main.getString(R.string.contact_support_success_message))
    }

    @Test
    fun shareAboutAndTheNotificationRow() {
        val fragment = settings()
        fragment.binding!!.shareSetting.rootView.performClick()
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the share intent, whose text is the share_links string.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(main.getString(R.string.share_links), share.getStringExtra(Intent.EXTRA_TEXT))

        fragment.binding!!.aboutSetting.rootView.performClick()
        assertTrue(shown<AboutDialog>().isShowing)

        val switch = fragment.binding!!.switchNotificationAllow
        assertTrue(switch.isChecked)
        shadowOf(main.getSystemService(android.app.NotificationManager::class.java)).setNotificationsEnabled(false)
        // onResume reads the system setting again, so the switch unchecks and the explanation text
        // shows.
        main.navigator.currentFrag!!.onResume()
        assertFalse(switch.isChecked)
        assertTrue(fragment.binding!!.textNotificationAllow.isShown)
        touch(switch)
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", started().action)
    }

    /** Another device's account on the server, and a sync token it issued. */
    private fun otherDeviceToken(): String {
        // The body names another device by brand and model. The confirm dialog later shows the two
        // joined by a space.
        call("PUT", "account/subscribe", """{"deviceId":"other-device","brand":"Acme","model":"Phone"}""")
        // The sync token sits at result.token in the JSON reply.
        return JsonParser.parseString(call("GET", "account/tokens/sync-device", null))
            .asJsonObject.getAsJsonObject("result").get("token").asString
    }

    private fun call(method: String, path: String, body: String?): String {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        // A fixed Authorization that differs from the app's token makes the server treat these
        // calls as another account.
        c.setRequestProperty("Authorization", "other-auth")
        c.setRequestProperty("Content-Type", "application/json")
        // Output is enabled and written only when there is a body, so the GET sends none.
        if (body != null) { c.doOutput = true; c.outputStream.use { it.write(body.toByteArray()) } }
        // HttpURLConnection throws an IOException from getInputStream on an error status, so a
        // refused call fails the test here.
        return c.inputStream.use { String(it.readBytes()) }
    }

    private fun devices(fragment: SettingsFragment): DeviceManagementFragment {
        fragment.binding!!.deviceManagementSetting.rootView.performClick()
        idle(1000)
        return main.navigator.currentFrag as DeviceManagementFragment
    }

    private fun row(page: DeviceManagementFragment, position: Int) {
        val list = page.binding!!.recyclerView as RecyclerView
        // Measuring and laying out creates the view holders. Without it
        // findViewHolderForAdapterPosition returns null for rows that are not bound.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle(1000)
    }

    @Test
    fun resetHistoryOnThisDeviceAndOnAllDevices() {
        val page = devices(settings())
        for ((option, message) in listOf(R.id.textViewResetOption1 to R.string.reset_history_opt_1_success_message,
                R.id.textViewResetOption2 to R.string.reset_history_opt_2_success_message)) {
            // Each pass opens the reset dialog anew, picks one option and confirms in the
            // follow-up dialog. The toast shows which reset ran.
            row(page, DeviceManagementFragment.RESET)
            shown<ResetHistoryDialog>().view<View>(option).performClick()
            shown<ResetHistoryGenericDialog>().view<View>(R.id.textViewButton).performClick()
            idle(1000)
            assertEquals(main.getString(message), ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun aDeviceJoinsAnotherAccountWithItsTokenOnceOnly() {
        val page = devices(settings())
        row(page, DeviceManagementFragment.ADD_DEVICE)
        val entry = shown<TextEntryDialog>()
        // The dialog shows this device's own code, six characters long.
        assertEquals(6, entry.view<TextView>(R.id.textViewToken).text.length)
        val token = otherDeviceToken()
        entry.view<EditText>(R.id.editTextCode).setText(token)
        entry.view<View>(R.id.textViewSave).performClick()
        idle(1000)
        val confirm = showing("Acme Phone")
        // android.R.id.button1 is the confirm dialog's positive button.
        confirm.findViewById<View>(android.R.id.button1).performClick()
        idle(1000)
        // Joining also closes the entry dialog.
        assertFalse(entry.isShowing)
        assertEquals(main.getString(R.string.sync_success_message), ShadowToast.getTextOfLatestToast())
        // the same token a second time is refused
        row(page, DeviceManagementFragment.ADD_DEVICE)
        val again = shown<TextEntryDialog>()
        again.view<EditText>(R.id.editTextCode).setText(token)
        again.view<View>(R.id.textViewSave).performClick()
        idle(1000)
        // A token already used once is refused with the sync error toast.
        assertEquals(main.getString(R.string.sync_err_message), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aCodeOfTheDevicesOwnAccountIsRefused() {
        val page = devices(settings())
        row(page, DeviceManagementFragment.ADD_DEVICE)
        val entry = shown<TextEntryDialog>()
        // The device's own code, copied from the dialog, is refused with the same error toast as a
        // spent one.
        entry.view<EditText>(R.id.editTextCode).setText(entry.view<TextView>(R.id.textViewToken).text)
        entry.view<View>(R.id.textViewSave).performClick()
        idle(1000)
        assertEquals(main.getString(R.string.sync_err_message), ShadowToast.getTextOfLatestToast())
    }
}
