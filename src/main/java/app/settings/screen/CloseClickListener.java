package app.settings.screen;

import android.view.View;

/**
 * Click handler for the language picker sheet that calls D0 on it.
 */
public final class CloseClickListener implements View.OnClickListener {
    public CloseClickListener(LanguagePickerSheet languagePickerSheet) {
        this.fragment = languagePickerSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        com.google.android.material.bottomsheet.BottomSheetDialogFragment baseBottomSheet = fragment;
        int i = LanguagePickerSheet.DEFAULT_ARG;
        baseBottomSheet.dismiss();
    }

    public final LanguagePickerSheet fragment;

}
