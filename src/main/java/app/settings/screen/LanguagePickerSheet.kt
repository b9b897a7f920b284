/*
 * Bottom sheet that lets the user pick a language from a picker, reports the choice through
 * onLanguageSelected and then closes. The picker shows display names, while the paired list keeps
 * the matching code at the same index, so a picker position maps straight to a code.
 */
package app.settings.screen

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseBottomSheet
import app.ui.binding.CurrencyUnitSelectorBinding
import com.talmelor.android.R
import java.util.Locale

class LanguagePickerSheet : BaseBottomSheet() {

    /**
     * Set by the caller. If it is left null, the choice is dropped and the sheet still closes.
     */
    @JvmField
    var onLanguageSelected: ((languageCode: String) -> Unit)? = null

    private var binding: CurrencyUnitSelectorBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CurrencyUnitSelectorBinding.inflate(inflater, container, false)
        return binding?.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val languages = listOf(
            getString(R.string.language_turkish) to "TR",
            getString(R.string.language_english) to "EN",
        )

        binding?.apply {
            currencyPicker.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
            currencyPicker.setData(languages.map { it.first })

            // Pre-select currently active language
            currencyPicker.post {
                // Locale language codes are lowercase, so the match against "TR" or "EN" ignores
                // case. An unlisted language gives -1 and falls back to position 0, Turkish.
                val current = Locale.getDefault().language
                val idx = languages.indexOfFirst { it.second.equals(current, ignoreCase = true) }
                currencyPicker.selectedItemPosition = if (idx >= 0) idx else 0
            }

            cancelText.setOnClickListener { dismissAllowingStateLoss() }

            selectText.setOnClickListener {
                val selected = languages[currencyPicker.currentItemPosition].second
                // Reported as listed ("TR"/"EN"), the form every reader of the language compares.
                onLanguageSelected?.invoke(selected)
                dismissAllowingStateLoss()
            }
        }
    }
}
