package app.settings.screen;

import android.view.View;

/**
 * A new picker sheet is built per click. Its callback is set before show opens it.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public LanguageClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Shows the language picker sheet, which reports the chosen language back to the action
        LanguageSelectAction languageSelectAction = new LanguageSelectAction(fragment);
        LanguagePickerSheet languagePickerSheet = new LanguagePickerSheet();
        languagePickerSheet.onLanguageSelected = languageSelectAction;
        languagePickerSheet.show(fragment.getChildFragmentManager(), languagePickerSheet.getTag());
    }

    public final SettingsFragment fragment;

}
