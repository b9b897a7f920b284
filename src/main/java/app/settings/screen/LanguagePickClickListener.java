package app.settings.screen;

import android.view.View;

import java.util.List;

import app.ui.binding.CurrencyUnitSelectorBinding;
import kotlin.jvm.functions.Function1;

/**
 * Reports the language under the wheel picker to the sheet's callback, then calls dismiss.
 */
public final class LanguagePickClickListener implements View.OnClickListener {
    /**
     * Keeps the list of language pairs, the sheet and the picker binding. On click, the wheel's
     * current position indexes into the list, so the list must be in the same order as the
     * picker's items. Only the pair's second element reaches the callback. An out-of-range
     * position would throw from get.
     */
    public LanguagePickClickListener(List list, LanguagePickerSheet languagePickerSheet, CurrencyUnitSelectorBinding currencyUnitSelectorBinding) {
        this.languageList = list;
        this.fragment = languagePickerSheet;
        this.binding = currencyUnitSelectorBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1 onLanguageSelected = fragment.onLanguageSelected;
        if (onLanguageSelected != null) {
            onLanguageSelected.invoke(((kotlin.Pair) languageList.get(binding.currencyPicker.getCurrentItemPosition())).getSecond());
        }
        // Dismiss runs even when no callback is set.
        fragment.dismiss();
    }

    public final List languageList;
    public final LanguagePickerSheet fragment;
    public final CurrencyUnitSelectorBinding binding;

}
