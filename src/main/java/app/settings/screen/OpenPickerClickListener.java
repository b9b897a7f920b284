package app.settings.screen;

import android.view.View;

/**
 * A new picker sheet is built per click. Its callback is set before I0 shows it.
 */
public final class OpenPickerClickListener implements View.OnClickListener {
    public OpenPickerClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsFragment settingsFragment = fragment;
        int i = SettingsFragment.INITIAL_STATE;
        // Shows the language picker sheet, which reports the chosen language back to the action
        LanguageSelectAction languageSelectAction = new LanguageSelectAction(settingsFragment);
        LanguagePickerSheet languagePickerSheet = new LanguagePickerSheet();
        languagePickerSheet.onLanguageSelected = languageSelectAction;
        languagePickerSheet.show(settingsFragment.getChildFragmentManager(), languagePickerSheet.getTag());
    }

    public final SettingsFragment fragment;

}
