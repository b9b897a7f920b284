/*
 * Turns each MyAssetPieData emission into MPAndroidChart pie data: one slice per AssetAmount,
 * sized by its total, with labels and values drawn outside the slices on lines in the slice
 * colours. The emission's colour list decides both the label style and the palette. Its animation
 * flag decides whether the chart animates in along the Y axis.
 */
package app.assets.portfolio;

import android.graphics.Typeface;

import androidx.lifecycle.Observer;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.talmelor.android.R;
import com.talmelor.android.domain.model.common.AssetAmount;

import java.util.ArrayList;
import java.util.List;

import app.prefs.AppPreferences;
import app.ui.binding.AssetsFragmentBinding;
import app.ui.observer.PieValueFormatter;
import app.ui.main.assets.model.MyAssetPieData;
import app.util.AppUtilsKt;

/**
 * Rebuilds the pie chart from the amounts, labels and colours in each MyAssetPieData.
 */
public final class PieChartObserver implements Observer<MyAssetPieData> {
    public final AssetsFragment fragment;

    public PieChartObserver(AssetsFragment assetsFragment) {
        this.fragment = assetsFragment;
    }

    @Override
    public final void onChanged(MyAssetPieData assetPieData) {
        String label;
        MyAssetPieData assetPieData2 = assetPieData;
        List<AssetAmount> amounts = assetPieData2.getData();
        boolean animate = assetPieData2.getWithAnimation();
        List<Integer> colors = assetPieData2.getMainColors();
        AssetsFragmentBinding assetsFragmentBinding = this.fragment.binding;
        // With no binding, the emission is dropped and the chart keeps its old data.
        if (assetsFragmentBinding != null) {
            ArrayList<PieEntry> entries = new ArrayList<>();
            for (AssetAmount assetAmount : amounts) {
                // Totals are narrowed to float for PieEntry, so very large or very precise values
                // lose digits.
                double total = assetAmount.getTotal();
                // Without custom colors the slices are labelled by abbreviation
                if (colors == null || colors.isEmpty()) {
                    // Example: with an empty colour list, an amount with abbreviation "AAA" and
                    // total 300.0 becomes PieEntry(300f, "AAA"). A null abbreviation gives an
                    // empty label.
                    label = assetAmount.getAbbreviation();
                    if (label == null) {
                        label = "";
                    }
                } else {
                    label = assetAmount.getDisplayName();
                }
                entries.add(new PieEntry((float) total, label));
            }
            PieDataSet pieDataSet = new PieDataSet(entries, "");
            pieDataSet.setSliceSpace(2.0f);
            // A selection shift of zero keeps a tapped slice from moving outward.
            pieDataSet.setSelectionShift(0.0f);
            pieDataSet.setDrawValues(true);
            if (colors.isEmpty()) {
                // Example: an empty mainColors list falls back to the app's chart colours from
                // AppPreferences. The data set cycles through them slice by slice.
                colors = AppPreferences.getChartColors();
            }
            pieDataSet.setColors(colors);
            pieDataSet.setValueLinePart1OffsetPercentage(90.0f);
            pieDataSet.setValueLinePart1Length(0.3f);
            pieDataSet.setValueLinePart2Length(0.4f);
            pieDataSet.setUsingSliceColorAsValueLineColor(true);
            PieDataSet.ValuePosition valuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE;
            pieDataSet.setXValuePosition(valuePosition);
            pieDataSet.setYValuePosition(valuePosition);
            PieData pieData = new PieData(pieDataSet);
            PieChart pieChart = assetsFragmentBinding.pieChart;
            pieData.setValueFormatter(new PieValueFormatter(pieChart));
            pieData.setValueTextSize(12.0f);
            pieData.setValueTypeface(Typeface.create(Typeface.SANS_SERIF, 1));
            pieData.setValueTextColor(AppUtilsKt.getFragmentColor(this.fragment, R.color.pie_entry_value_color));
            assetsFragmentBinding.pieChart.setData(pieData);
            // invalidate redraws the chart with the new data at once. When animation is requested,
            // it then runs for 1400 ms with ease-in-out.
            assetsFragmentBinding.pieChart.invalidate();
            if (animate) {
                assetsFragmentBinding.pieChart.animateY(1400, Easing.EaseInOutQuad);
            }
        }
    }
}
