package app.settings.screen;

import android.content.Context;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.Iterator;
import java.util.List;

import app.ui.binding.CurrencyUnitSelectorBinding;
import app.util.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moves the wheel picker to the entry for the current language.
 */
public final class SelectLanguageRunnable implements Runnable {
    public SelectLanguageRunnable(CurrencyUnitSelectorBinding currencyUnitSelectorBinding, List list, LanguagePickerSheet languagePickerSheet) {
        this.binding = currencyUnitSelectorBinding;
        this.languageList = list;
        this.fragment = languagePickerSheet;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CurrencyUnitSelectorBinding currencyUnitSelectorBinding = binding;
        List list = languageList;
        LanguagePickerSheet languagePickerSheet = fragment;
        int i = LanguagePickerSheet.DEFAULT_ARG;
        WheelPicker wheelPicker = currencyUnitSelectorBinding.currencyPicker;
        // Position of the current language in the list, -1 when it is missing
        Iterator it = list.iterator();
        int i2 = 0;
        while (true) {
            if (!it.hasNext()) {
                i2 = -1;
                break;
            }
            // Each entry's p is compared with the context's country code. A detached sheet
            // compares with "TR" instead.
            Object str = ((kotlin.Pair) it.next()).getSecond();
            Context context = languagePickerSheet.getContext();
            // Example: entries [TR, EN] with code "EN" select position 1. No match passes -1 to
            // the picker.
            if (Intrinsics.areEqual(str, context == null ? "TR" : AppUtilsKt.getCountryCode(context))) {
                break;
            } else {
                i2++;
            }
        }
        wheelPicker.setSelectedItemPosition(i2);
    }

    public final CurrencyUnitSelectorBinding binding;
    public final List languageList;
    public final LanguagePickerSheet fragment;

}
