/*
 * Formats the profit header from a change string. parseChange splits it into the change and
 * percentage texts, while the sign of the view model's numeric profit picks the colour.
 * Preferences decide whether values are masked, and whether the two texts are empty decides if
 * percentText and infoText are visible. Each view is looked up through the binding again each time
 * and skipped while the binding or the view is null.
 */
package app.assets.portfolio;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.talmelor.android.R;

import app.prefs.AppPreferences;
import app.ui.binding.AssetsFragmentBinding;
import app.network.mapping.DateFormatter;
import app.util.AppUtilsKt;
import kotlin.Pair;

public final class ProfitObserver implements Observer<String> {
    public final AssetsFragment fragment;

    public ProfitObserver(AssetsFragment assetsFragment) {
        this.fragment = assetsFragment;
    }

    @Override
    public final void onChanged(String str) {
        TextView textView;
        TextView textView2;
        String str2 = str;
        // first: change text, second: percentage text
        Pair<?, ?> parseChange = DateFormatter.parseChange(str2);
        // The colour comes from this number, not from the string. A profit with no value yet
        // counts as 0.0.
        Double d = this.fragment.getViewModel().profit.getValue();
        double doubleValue = (d != null ? d : Double.valueOf(0.0d)).doubleValue();
        // The preference is read once here for the colour branch and read again for the visibility
        // step below.
        boolean isValuesHidden = this.fragment.getPreferences().isValuesHidden();
        // Hidden values get the mask in white, and percentText goes to AppUtilsKt.hide whatever the parsed
        // text is.
        if (isValuesHidden) {
            AssetsFragmentBinding assetsFragmentBinding = this.fragment.binding;
            if (!(assetsFragmentBinding == null || (textView2 = assetsFragmentBinding.profitText) == null)) {
                textView2.setText(AppPreferences.MASKED_VALUE);
            }
            AssetsFragmentBinding assetsFragmentBinding2 = this.fragment.binding;
            if (!(assetsFragmentBinding2 == null || (textView = assetsFragmentBinding2.profitText) == null)) {
                textView.setTextColor(AppUtilsKt.getFragmentColor(this.fragment, R.color.white));
            }
            AssetsFragmentBinding assetsFragmentBinding3 = this.fragment.binding;
            // percentText is hidden here and again in the visibility step below, which reads the
            // same preference.
            TextView textView3 = assetsFragmentBinding3 == null ? null : assetsFragmentBinding3.percentText;
            if (textView3 != null) {
                AppUtilsKt.hide(textView3);
            }
        } else if (doubleValue < 0.0d) {
            AssetsFragmentBinding assetsFragmentBinding4 = this.fragment.binding;
            TextView textView4 = assetsFragmentBinding4 == null ? null : assetsFragmentBinding4.profitText;
            if (textView4 != null) {
                // In this branch only profitText gets the change text; percentText gets its text
                // further down.
                textView4.setText((CharSequence) parseChange.getFirst());
            }
            AssetsFragmentBinding assetsFragmentBinding5 = this.fragment.binding;
            TextView textView5 = assetsFragmentBinding5 == null ? null : assetsFragmentBinding5.profitText;
            if (textView5 != null) {
                // Red is applied to both profitText and percentText so the two share a colour.
                textView5.setTextColor(AppUtilsKt.getFragmentColor(this.fragment, R.color.red));
            }
            AssetsFragmentBinding assetsFragmentBinding6 = this.fragment.binding;
            TextView textView6 = assetsFragmentBinding6 == null ? null : assetsFragmentBinding6.percentText;
            if (textView6 != null) {
                textView6.setTextColor(AppUtilsKt.getFragmentColor(this.fragment, R.color.red));
            }
        } else {
            // Zero or positive profit gets the same text as the red branch, with green on both
            // views.
            AssetsFragmentBinding assetsFragmentBinding7 = this.fragment.binding;
            TextView textView7 = assetsFragmentBinding7 == null ? null : assetsFragmentBinding7.profitText;
            if (textView7 != null) {
                textView7.setText((CharSequence) parseChange.getFirst());
            }
            AssetsFragmentBinding assetsFragmentBinding8 = this.fragment.binding;
            TextView textView8 = assetsFragmentBinding8 == null ? null : assetsFragmentBinding8.profitText;
            if (textView8 != null) {
                textView8.setTextColor(AppUtilsKt.getFragmentColor(this.fragment, R.color.green));
            }
            AssetsFragmentBinding assetsFragmentBinding9 = this.fragment.binding;
            TextView textView9 = assetsFragmentBinding9 == null ? null : assetsFragmentBinding9.percentText;
            if (textView9 != null) {
                textView9.setTextColor(AppUtilsKt.getFragmentColor(this.fragment, R.color.green));
            }
        }
        // Either masking or an empty percentage text hides percentText; otherwise the percentage
        // is shown. Example: a parsed pair ("5", "") hides percentText but, because the change
        // text is not empty, shows infoText.
        if (this.fragment.getPreferences().isValuesHidden() || ((CharSequence) parseChange.getSecond()).length() == 0) {
            AssetsFragmentBinding assetsFragmentBinding10 = this.fragment.binding;
            TextView textView10 = assetsFragmentBinding10 == null ? null : assetsFragmentBinding10.percentText;
            if (textView10 != null) {
                AppUtilsKt.hide(textView10);
            }
            // This is decided by the change text even while values are hidden, so infoText can get
            // AppUtilsKt.show next to a masked amount.
            if (((CharSequence) parseChange.getFirst()).length() == 0) {
                // When the change text is empty, infoText is hidden as well.
                AssetsFragmentBinding assetsFragmentBinding11 = this.fragment.binding;
                TextView textView11 = assetsFragmentBinding11 == null ? null : assetsFragmentBinding11.infoText;
                if (textView11 != null) {
                    AppUtilsKt.hide(textView11);
                }
            } else {
                AssetsFragmentBinding assetsFragmentBinding12 = this.fragment.binding;
                TextView textView12 = assetsFragmentBinding12 == null ? null : assetsFragmentBinding12.infoText;
                if (textView12 != null) {
                    AppUtilsKt.show(textView12);
                }
            }
        } else {
            // For a visible, unmasked percentage, percentText is made visible before its text is
            // set, and infoText is shown with it.
            AssetsFragmentBinding assetsFragmentBinding13 = this.fragment.binding;
            TextView textView13 = assetsFragmentBinding13 == null ? null : assetsFragmentBinding13.percentText;
            if (textView13 != null) {
                AppUtilsKt.show(textView13);
            }
            AssetsFragmentBinding assetsFragmentBinding14 = this.fragment.binding;
            TextView textView14 = assetsFragmentBinding14 == null ? null : assetsFragmentBinding14.percentText;
            if (textView14 != null) {
                // The text is the pair's second element unchanged; no formatting is applied here.
                textView14.setText((CharSequence) parseChange.getSecond());
            }
            AssetsFragmentBinding assetsFragmentBinding15 = this.fragment.binding;
            TextView textView15 = assetsFragmentBinding15 == null ? null : assetsFragmentBinding15.infoText;
            if (textView15 != null) {
                AppUtilsKt.show(textView15);
            }
        }
    }
}
