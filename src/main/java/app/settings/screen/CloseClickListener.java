package app.settings.screen;

import android.view.View;

/**
 * Click handler for the language picker sheet that calls dismiss on it.
 */
public final class CloseClickListener implements View.OnClickListener {
    public CloseClickListener(LanguagePickerSheet languagePickerSheet) {
        this.fragment = languagePickerSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        fragment.dismiss();
    }

    public final LanguagePickerSheet fragment;

}
