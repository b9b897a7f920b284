/*
 * Renders the profit/loss summary from an emitted string in three steps: choose which layout is
 * visible, then set the change text and its colours, then write the currency unit. The string
 * "null" means there is no figure. In that case the view model's loading flag picks between the
 * no-asset message and the empty profit/loss layout. Colours depend on the sign of the value and
 * on whether the view model's sort mode is PROFIT_LOSS. Masking from the app config overrides both
 * text and colour.
 */
package app.portfolio.dialog;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talmelor.android.R;

import app.history.listeners.HistoryType;
import app.prefs.AppPreferences;
import app.ui.binding.SummaryBinding;
import app.util.AppUtilsKt;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProfitLossObserver implements Observer {
    public ProfitLossObserver(ProfitLossFragment profitLossFragment, SummaryBinding summaryBinding) {
        this.fragment = profitLossFragment;
        this.binding = summaryBinding;
    }

    @Override
    public final void onChanged(Object t) {
        String value = (String) t;
        if (Intrinsics.areEqual("null", value)) {
            // The no-asset message shows only when the loading value is exactly false. A value of
            // true, or one not yet set, falls to the else branch, which shows the empty
            // profit/loss layout.
            if (Intrinsics.areEqual(fragment.getViewModel().getProfitLossLoadingLive().getValue(), false)) {
                binding.noAsset.firstMessageText.setText(R.string.no_profit_loss_1);
                binding.noAsset.secondMessageText.setText(R.string.no_profit_loss_2);
                ImageView imageView = binding.noAsset.profitImage;
                AppUtilsKt.show(imageView);
                ImageView imageView2 = binding.noAsset.chartImage;
                AppUtilsKt.hide(imageView2);
                ConstraintLayout constraintLayout = binding.noAsset.rootView;
                AppUtilsKt.show(constraintLayout);
            } else {
                LinearLayout linearLayout = binding.linearLayoutChange;
                AppUtilsKt.hide(linearLayout);
                FrameLayout frameLayout = binding.layoutEmptyProfitLoss.rootView;
                AppUtilsKt.show(frameLayout);
            }
        } else {
            // Any real figure hides both placeholder layouts and shows the change row.
            ConstraintLayout constraintLayout2 = binding.noAsset.rootView;
            AppUtilsKt.hide(constraintLayout2);
            LinearLayout linearLayout2 = binding.linearLayoutChange;
            AppUtilsKt.show(linearLayout2);
            FrameLayout frameLayout2 = binding.layoutEmptyProfitLoss.rootView;
            AppUtilsKt.hide(frameLayout2);
        }
        // When values are hidden, the masked text replaces the figure and both views turn white,
        // whatever the sign.
        if (fragment.getAppConfig().isValuesHidden()) {
            TextView textView = binding.textViewChange;
            AppPreferences.Companion companion = AppPreferences.Companion;
            textView.setText(AppPreferences.MASKED_VALUE);
            binding.textViewChange.setTextColor(AppUtilsKt.getFragmentColor(fragment, R.color.white));
            binding.textViewChangeUnit.setTextColor(AppUtilsKt.getFragmentColor(fragment, R.color.white));
        } else {
            // A leading minus sign marks a negative value
            if (StringsKt.startsWith(value, "-", false)) {
                // For example, "-12.5" under sort mode PROFIT_LOSS is red on both views. Under any
                // other sort mode both are green, because the unit's inverted test yields the same
                // colour.
                binding.textViewChange.setText(value);
                binding.textViewChange.setTextColor(AppUtilsKt.getFragmentColor(fragment, fragment.getViewModel().sortModeLive.getValue() == HistoryType.PROFIT_LOSS ? R.color.red : R.color.green));
                binding.textViewChangeUnit.setTextColor(AppUtilsKt.getFragmentColor(fragment, fragment.getViewModel().sortModeLive.getValue() != HistoryType.PROFIT_LOSS ? R.color.green : R.color.red));
            } else if (Intrinsics.areEqual(value, "null") || Intrinsics.areEqual(value, "0")) {
                binding.textViewChange.setText("0");
                binding.textViewChange.setTextColor(AppUtilsKt.getFragmentColor(fragment, R.color.white));
                binding.textViewChangeUnit.setTextColor(AppUtilsKt.getFragmentColor(fragment, R.color.white));
            } else {
                // Positive values are green under PROFIT_LOSS and red otherwise, the reverse of
                // the negative case.
                binding.textViewChange.setText(value);
                binding.textViewChange.setTextColor(AppUtilsKt.getFragmentColor(fragment, fragment.getViewModel().sortModeLive.getValue() == HistoryType.PROFIT_LOSS ? R.color.green : R.color.red));
                binding.textViewChangeUnit.setTextColor(AppUtilsKt.getFragmentColor(fragment, fragment.getViewModel().sortModeLive.getValue() == HistoryType.PROFIT_LOSS ? R.color.green : R.color.red));
            }
        }
        // The unit is written on every emission, masked or not.
        binding.textViewChangeUnit.setText(fragment.getAppConfig().getSelectedCurrency().getUnit());
    }

    public final ProfitLossFragment fragment;
    public final SummaryBinding binding;

}
