/*
 * Binds a settings screen rooted in a ScrollView: nine included rows become SettingItemBinding
 * holders, one becomes a SettingRowBinding, and a notification text view and its SwitchMaterial
 * are looked up directly. bind fills these in field order and stops at the first absent ID,
 * throwing a NullPointerException that names it. The constructor does no checks, so only a holder
 * built through bind is known to have every field non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talmelor.android.R;

public final class BiometricSettingsBinding {
  public final ScrollView rootView;

  /**
   * Nine fields share the SettingItemBinding type, so each row's identity comes only from the ID
   * it was bound from; swapping two IDs in bind would silently swap the rows.
   */
  public final SettingItemBinding languageSetting;

  public final SettingItemBinding currencySetting;

  public final SettingItemBinding subscriptionSetting;

  public final SettingItemBinding legalWarningSetting;

  public final SettingItemBinding privacyPolicySetting;

  public final SettingItemBinding supportSetting;

  public final SettingItemBinding shareSetting;

  public final SettingItemBinding aboutSetting;

  public final SettingItemBinding deviceManagementSetting;

  /**
   * biometricSetting uses SettingRowBinding, not SettingItemBinding, so its included layout must
   * satisfy that holder's bind instead.
   */
  public final SettingRowBinding biometricSetting;

  public final TextView textNotificationAllow;

  public final SwitchMaterial switchNotificationAllow;

  public BiometricSettingsBinding(ScrollView rootView, SettingItemBinding languageSetting,
      SettingItemBinding currencySetting, SettingItemBinding subscriptionSetting,
      SettingItemBinding legalWarningSetting, SettingItemBinding privacyPolicySetting,
      SettingItemBinding supportSetting, SettingItemBinding shareSetting,
      SettingItemBinding aboutSetting, SettingItemBinding deviceManagementSetting,
      SettingRowBinding biometricSetting, TextView textNotificationAllow,
      SwitchMaterial switchNotificationAllow) {
    this.rootView = rootView;
    this.languageSetting = languageSetting;
    this.currencySetting = currencySetting;
    this.subscriptionSetting = subscriptionSetting;
    this.legalWarningSetting = legalWarningSetting;
    this.privacyPolicySetting = privacyPolicySetting;
    this.supportSetting = supportSetting;
    this.shareSetting = shareSetting;
    this.aboutSetting = aboutSetting;
    this.deviceManagementSetting = deviceManagementSetting;
    this.biometricSetting = biometricSetting;
    this.textNotificationAllow = textNotificationAllow;
    this.switchNotificationAllow = switchNotificationAllow;
  }

  /**
   * Returns the ScrollView that bind received and cast.
   */
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Takes a root that is already inflated; it never inflates, so the caller owns the view tree and
   * decides where it is attached.
   */
  public static BiometricSettingsBinding bind(View rootView) {
    int id;
    // Each included row is first found as a plain View under its own ID, so a missing include
    // reports that ID; the row's nested bind then checks the views inside it and can throw on its
    // own.
    missingId: {
      id = R.id.languageSetting;
      View languageSettingView = rootView.findViewById(id);
      if (languageSettingView == null) {
        break missingId;
      }
      SettingItemBinding languageSetting = SettingItemBinding.bind(languageSettingView);

      id = R.id.currencySetting;
      View currencySettingView = rootView.findViewById(id);
      if (currencySettingView == null) {
        break missingId;
      }
      SettingItemBinding currencySetting = SettingItemBinding.bind(currencySettingView);

      id = R.id.subscriptionSetting;
      View subscriptionSettingView = rootView.findViewById(id);
      if (subscriptionSettingView == null) {
        break missingId;
      }
      SettingItemBinding subscriptionSetting = SettingItemBinding.bind(subscriptionSettingView);

      id = R.id.legalWarningSetting;
      View legalWarningSettingView = rootView.findViewById(id);
      if (legalWarningSettingView == null) {
        break missingId;
      }
      SettingItemBinding legalWarningSetting = SettingItemBinding.bind(legalWarningSettingView);

      id = R.id.privacyPolicySetting;
      View privacyPolicySettingView = rootView.findViewById(id);
      if (privacyPolicySettingView == null) {
        break missingId;
      }
      SettingItemBinding privacyPolicySetting = SettingItemBinding.bind(privacyPolicySettingView);

      id = R.id.supportSetting;
      View supportSettingView = rootView.findViewById(id);
      if (supportSettingView == null) {
        break missingId;
      }
      SettingItemBinding supportSetting = SettingItemBinding.bind(supportSettingView);

      id = R.id.shareSetting;
      View shareSettingView = rootView.findViewById(id);
      if (shareSettingView == null) {
        break missingId;
      }
      SettingItemBinding shareSetting = SettingItemBinding.bind(shareSettingView);

      id = R.id.aboutSetting;
      View aboutSettingView = rootView.findViewById(id);
      if (aboutSettingView == null) {
        break missingId;
      }
      SettingItemBinding aboutSetting = SettingItemBinding.bind(aboutSettingView);

      id = R.id.deviceManagementSetting;
      View deviceManagementSettingView = rootView.findViewById(id);
      if (deviceManagementSettingView == null) {
        break missingId;
      }
      SettingItemBinding deviceManagementSetting = SettingItemBinding.bind(deviceManagementSettingView);

      id = R.id.biometricSetting;
      View biometricSettingView = rootView.findViewById(id);
      if (biometricSettingView == null) {
        break missingId;
      }
      SettingRowBinding biometricSetting = SettingRowBinding.bind(biometricSettingView);

      id = R.id.textNotificationAllow;
      TextView textNotificationAllow = (TextView) rootView.findViewById(id);
      if (textNotificationAllow == null) {
        break missingId;
      }

      // The result is cast straight to SwitchMaterial, so the view under this ID must be that
      // class or a subclass; otherwise ClassCastException is thrown instead of the missing-view
      // error.
      id = R.id.switchNotificationAllow;
      SwitchMaterial switchNotificationAllow = (SwitchMaterial) rootView.findViewById(id);
      if (switchNotificationAllow == null) {
        break missingId;
      }

      // Reaching this return means all twelve lookups succeeded, so every field of the new holder
      // is non-null.
      return new BiometricSettingsBinding((ScrollView) rootView, languageSetting, currencySetting,
          subscriptionSetting, legalWarningSetting, privacyPolicySetting, supportSetting,
          shareSetting, aboutSetting, deviceManagementSetting, biometricSetting,
          textNotificationAllow, switchNotificationAllow);
    }
    // id still holds the ID that failed, because every step assigns id before its lookup;
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
