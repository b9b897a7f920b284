/*
 * Passes a chosen language key straight to the settings view model's updatePreferences.
 */
package app.settings.screen

class LanguageSelectAction(
    private val fragment: SettingsFragment,
) : (String) -> Unit {
    override fun invoke(languageKey: String) {
        fragment.viewModel.updatePreferences(languageKey)
    }
}
