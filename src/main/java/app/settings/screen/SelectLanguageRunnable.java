/*
 * Moves the language wheel to the entry whose code matches the current country code, using a
 * linear search over the list of pairs. Each pair's second element is the code compared. The first
 * match wins, so duplicate codes select the earliest.
 */
package app.settings.screen;

import android.content.Context;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.Iterator;
import java.util.List;

import app.ui.binding.CurrencyUnitSelectorBinding;
import app.util.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SelectLanguageRunnable implements Runnable {
    public SelectLanguageRunnable(CurrencyUnitSelectorBinding currencyUnitSelectorBinding, List list, LanguagePickerSheet languagePickerSheet) {
        this.binding = currencyUnitSelectorBinding;
        this.languageList = list;
        this.fragment = languagePickerSheet;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WheelPicker wheelPicker = binding.currencyPicker;
        // Position of the current language in the list, -1 when it is missing
        Iterator it = languageList.iterator();
        // For example, if the match is the third pair, position ends at 2. With no match it
        // becomes -1, which is passed to the picker unchanged.
        int position = 0;
        while (true) {
            if (!it.hasNext()) {
                position = -1;
                break;
            }
            // Each entry's code is compared with the context's country code. A detached sheet
            // compares with "TR" instead.
            Object code = ((kotlin.Pair) it.next()).getSecond();
            // The context is read again for each entry, so the "TR" fallback is decided per
            // comparison.
            Context context = fragment.getContext();
            if (Intrinsics.areEqual(code, context == null ? "TR" : AppUtilsKt.getCountryCode(context))) {
                break;
            } else {
                position++;
            }
        }
        wheelPicker.setSelectedItemPosition(position);
    }

    public final CurrencyUnitSelectorBinding binding;
    public final List languageList;
    public final LanguagePickerSheet fragment;

}
