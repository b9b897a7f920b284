/*
 * Switches the assets header between its filled and empty states based on the formatted total
 * string, then writes the total and the currency unit. A non-zero total also shows the info
 * balloon stored by AmountObserver below the hide icon.
 */
package app.assets.portfolio;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.github.mikephil.charting.charts.PieChart;
import com.skydoves.balloon.Balloon;

import app.prefs.AppPreferences;
import app.ui.binding.AssetsFragmentBinding;
import app.util.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TotalTextObserver implements Observer<String> {
    public final AssetsFragment fragment;

    public TotalTextObserver(AssetsFragment assetsFragment) {
        this.fragment = assetsFragment;
    }

    @Override
    public final void onChanged(String str) {
        String str2 = str;
        AssetsFragmentBinding assetsFragmentBinding = this.fragment.binding;
        if (assetsFragmentBinding != null) {
            // A total of "0" switches to one of the empty states
            if (Intrinsics.areEqual(str2, "0")) {
                // First empty state: with no asset total or no items, only the no-asset layout is
                // shown. The chart, the change row and the other empty layouts keep their current
                // visibility.
                if (this.fragment.getViewModel().assetTotal == null || this.fragment.getViewModel().assetTotal.getItems().isEmpty()) {
                    ConstraintLayout constraintLayout = assetsFragmentBinding.noAssetBinding.getRoot();
                    AppUtilsKt.show(constraintLayout);
                } else {
                    // Second empty state: items exist but the total is "0", so the chart and
                    // change row are replaced by the empty-chart and empty-portfolio layouts.
                    PieChart pieChart = assetsFragmentBinding.pieChart;
                    AppUtilsKt.hide(pieChart);
                    LinearLayout linearLayout = assetsFragmentBinding.changeLayout;
                    AppUtilsKt.hide(linearLayout);
                    FrameLayout frameLayout = assetsFragmentBinding.emptyChartBinding.getRoot();
                    AppUtilsKt.show(frameLayout);
                    FrameLayout frameLayout2 = assetsFragmentBinding.layoutEmptyPortfolio.getRoot();
                    AppUtilsKt.show(frameLayout2);
                }
            } else {
                // Any other string, including "0.00", lands here. The no-asset and empty layouts
                // are hidden, and the chart and change row are shown.
                ConstraintLayout constraintLayout2 = assetsFragmentBinding.noAssetBinding.getRoot();
                AppUtilsKt.hide(constraintLayout2);
                PieChart pieChart2 = assetsFragmentBinding.pieChart;
                AppUtilsKt.show(pieChart2);
                LinearLayout linearLayout2 = assetsFragmentBinding.changeLayout;
                AppUtilsKt.show(linearLayout2);
                FrameLayout frameLayout3 = assetsFragmentBinding.emptyChartBinding.getRoot();
                AppUtilsKt.hide(frameLayout3);
                FrameLayout frameLayout4 = assetsFragmentBinding.layoutEmptyPortfolio.getRoot();
                AppUtilsKt.hide(frameLayout4);
                Balloon balloon = this.fragment.getInfoBalloon();
                // The balloon is shown again on every non-zero emission while the field holds one.
                if (balloon != null) {
                    ImageView imageView = assetsFragmentBinding.hideImage;
                    balloon.showAlignBottom(imageView);
                }
            }
            // Masking only changes the displayed text; the state choice above still uses the real
            // total string.
            if (this.fragment.getPreferences().isValuesHidden()) {
                assetsFragmentBinding.totalAmount.setText(AppPreferences.MASKED_VALUE);
            } else {
                assetsFragmentBinding.totalAmount.setText(str2);
            }
            // As in ConvertObserver, the unit is rewritten on every emission from the currency
            // selected in preferences.
            assetsFragmentBinding.totalAmountUnit.setText(this.fragment.getPreferences().getSelectedCurrency().getUnit());
        }
    }
}
