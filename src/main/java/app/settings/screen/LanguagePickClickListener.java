package app.settings.screen;

import android.view.View;

import java.util.List;

import app.ui.binding.CurrencyUnitSelectorBinding;
import kotlin.jvm.functions.Function1;

/**
 * Reports the language under the wheel picker to the sheet's callback, then calls D0.
 */
public final class LanguagePickClickListener implements View.OnClickListener {
    public LanguagePickClickListener(List list, LanguagePickerSheet languagePickerSheet, CurrencyUnitSelectorBinding currencyUnitSelectorBinding) {
        this.languageList = list;
        this.fragment = languagePickerSheet;
        this.binding = currencyUnitSelectorBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        List list = languageList;
        LanguagePickerSheet languagePickerSheet = fragment;
        CurrencyUnitSelectorBinding currencyUnitSelectorBinding = binding;
        int i = LanguagePickerSheet.DEFAULT_ARG;
        Function1 function1 = languagePickerSheet.onLanguageSelected;
        if (function1 != null) {
            // Assumes languageList is in the same order as the picker items. The selected position
            // indexes into it directly.
            function1.invoke(((kotlin.Pair) list.get(currencyUnitSelectorBinding.currencyPicker.getCurrentItemPosition())).getSecond());
        }
        // Runs even when no callback is set.
        languagePickerSheet.dismiss();
    }

    public final List languageList;
    public final LanguagePickerSheet fragment;
    public final CurrencyUnitSelectorBinding binding;

}
