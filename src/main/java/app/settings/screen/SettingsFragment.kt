/*
 * Builds the settings screen. The fragment takes two view models from the hosting activity through
 * an injected factory, then inflates and binds the layout. In onViewCreated it gives each settings
 * row its label, its current value and a listener object that holds this fragment. View model
 * events drive observers tied to the view lifecycle. The notification switch is set from the
 * system state at view creation and on every resume, and both steps skip their work while the
 * binding is null.
 */
package app.settings.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.account.AssetsViewModel
import app.account.ConfigFlagViewModel
import app.account.MainViewModelFactory
import app.prefs.AppPreferences
import app.client.core.ui.base.BaseFragment
import app.ui.binding.BiometricSettingsBinding
import app.ui.dialog.SupportDialog
import app.util.areNotificationsEnabled
import app.util.hide
import app.util.show
import com.talmelor.android.R

class SettingsFragment : BaseFragment() {
    /**
     * Must be assigned before onCreate runs, since onCreate reads it to build both view models;
     * otherwise lateinit access throws.
     */
    lateinit var viewModelFactory: MainViewModelFactory

    /**
     * Read through the fragment by action classes such as LanguageSelectAction and
     * SendSupportMessageAction.
     */
    lateinit var viewModel: AssetsViewModel
    lateinit var configurationViewModel: ConfigFlagViewModel

    @JvmField
    var supportDialog: SupportDialog? = null

    /**
     * Null until onCreateView binds the inflated layout; onResume and onViewCreated return early
     * while it is null.
     */
    var binding: BiometricSettingsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so fragments of the same activity asking for the same class
        // receive the same instance.
        viewModel =
            ViewModelProviders.of(
                this.requireActivity(),
                viewModelFactory
            ).get(AssetsViewModel::class.java)
        configurationViewModel =
            ViewModelProviders.of(
                this.requireActivity(),
                viewModelFactory
            ).get(ConfigFlagViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_settings, container, false).apply {
            binding = BiometricSettingsBinding.bind(this)
        }
    }

    override fun onResume() {
        super.onResume()
        if (binding == null) {
            return
        }
        // Rechecks notifications each time the screen resumes, so a change made in system settings
        // while away updates the switch and the hint text.
        with(binding!!) {
            val context = context
            // A null context, as on a detached fragment, counts as notifications off and shows the
            // hint.
            if (context != null && areNotificationsEnabled(context)) {
                switchNotificationAllow.isChecked = true
                textNotificationAllow.hide()
            } else {
                switchNotificationAllow.isChecked = false
                textNotificationAllow.show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        with(binding) {
            with(viewModel) {
                // Observers are tied to viewLifecycleOwner so they stop when this view is
                // destroyed and do not pile up when it is recreated.
                supportMessageSentEvent.observe(viewLifecycleOwner, ContactResultObserver(this@SettingsFragment))
                refreshEvent.observe(viewLifecycleOwner, UnitObserver(
                        binding, this@SettingsFragment
                    ))
                savingEvent.observe(viewLifecycleOwner, LanguageObserver(
                        binding, this@SettingsFragment
                    ))
                closeEvent.observe(viewLifecycleOwner, PremiumTextObserver(
                        binding, this@SettingsFragment
                    ))
            }
            configurationViewModel.enabledState.observe(viewLifecycleOwner, CheckedObserver(
                    this@with
                ))
            languageSetting.nameText.setText(R.string.setting_language)
            // Only the exact value TR shows Turkish; any other language value, including an
            // unexpected one, shows English.
            languageSetting.valueText.setText(if (appConfig.getLanguage() == "TR") R.string.language_turkish else R.string.language_english)
            languageSetting.rootView.setOnClickListener(LanguageClickListener(
                    this@SettingsFragment
                ))

            currencySetting.nameText.setText(R.string.setting_currency_unit)
            currencySetting.valueText.text = appConfig.getSelectedCurrency().unit
            currencySetting.rootView.setOnClickListener(OpenSubPageClickListener(
                    this@SettingsFragment
                ))

            subscriptionSetting.nameText.setText(R.string.setting_membership)
            // Premium users see the premium label; otherwise the debug flag chooses between the
            // freemium-end and plain freemium labels.
            subscriptionSetting.valueText.setText(
                if (appConfig.isUserPremium()) R.string.premium_text else {
                    if (AppPreferences.debugEnabled) R.string.freemium_end_text else R.string.freemium_text
                }
            )
            subscriptionSetting.rootView.setOnClickListener(SubscriptionClickListener(
                    this@SettingsFragment
                ))

            legalWarningSetting.nameText.setText(R.string.setting_legal_warning)
            legalWarningSetting.rootView.setOnClickListener(LegalWarningClickListener(
                    this@SettingsFragment
                ))

            privacyPolicySetting.nameText.setText(R.string.user_agreement_title)
            privacyPolicySetting.valueText.hide()
            privacyPolicySetting.rootView.setOnClickListener(UserAgreementClickListener(
                    this@SettingsFragment
                ))

            supportSetting.nameText.setText(R.string.setting_support)
            supportSetting.rootView.setOnClickListener(SupportClickListener(
                    this@SettingsFragment
                ))

            shareSetting.nameText.setText(R.string.share_text_1)
            shareSetting.rootView.setOnClickListener(ShareClickListener(
                    this@SettingsFragment
                ))

            aboutSetting.nameText.setText(R.string.setting_about)
            aboutSetting.rootView.setOnClickListener(AboutClickListener(this@SettingsFragment))
            biometricSetting.nameText.setText(R.string.setting_biometric)
            // A touch listener gets each touch event before the switch handles it and toggles
            // itself.
            biometricSetting.switchValue.setOnTouchListener(
                BiometricToggleTouchListener(
                    this@with, this@SettingsFragment
                )
            )
            // Initial checked state comes from the configuration view model at view creation.
            biometricSetting.switchValue.isChecked = configurationViewModel.isEnabled()
            deviceManagementSetting.nameText.setText(R.string.device_management_title)

            deviceManagementSetting.rootView.setOnClickListener(OpenPageClickListener(
                    this@SettingsFragment
                ))

            val context = context
            // Same check as in onResume, so the switch is right at first display; onResume repeats
            // it later.
            if (context != null && areNotificationsEnabled(context)) {
                switchNotificationAllow.isChecked = true
                textNotificationAllow.hide()
            } else {
                switchNotificationAllow.isChecked = false
                textNotificationAllow.show()
            }
            // Touch rather than click, so NotificationSettingsTouchListener receives the press
            // before the switch flips.
            switchNotificationAllow
                .setOnTouchListener(NotificationSettingsTouchListener(
                    this@SettingsFragment
                ))
        }
    }
}
