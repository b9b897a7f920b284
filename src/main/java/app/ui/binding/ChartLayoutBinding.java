/*
 * Holds the views of a chart screen under a ConstraintLayout root. They are a line chart, a back
 * image, a title, selectors for asset category, asset and date, first and last date labels, a
 * currency-conversion text and a portfolio name. All are stored as passed, without lookups or
 * checks.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talmelor.android.ui.history.TalmelorLineChart;

public final class ChartLayoutBinding {
    public final ConstraintLayout rootView;
    public final TalmelorLineChart lineChart;
    public final TextView textViewDateSelect;
    public final TextView textViewPortfolioName;
    public final ImageView imageViewGoBack;
    public final AppCompatTextView textViewConvertCurrency;
    public final TextView textViewFirstDate;
    public final TextView textViewAssetCategorySelect;
    public final TextView textViewTitle;
    public final TextView textViewLastDate;
    public final TextView textViewAssetSelect;

    /**
     * Eight of the ten child parameters are TextView or its AppCompatTextView subclass, so callers
     * must match this exact order. For example, passing textViewFirstDate and textViewLastDate
     * reversed compiles and silently swaps what the two fields refer to.
     */
    public ChartLayoutBinding(ConstraintLayout rootView, ImageView imageViewGoBack, TalmelorLineChart lineChart, TextView textViewTitle, TextView textViewAssetCategorySelect, TextView textViewAssetSelect, AppCompatTextView textViewConvertCurrency, TextView textViewDateSelect, TextView textViewFirstDate, TextView textViewLastDate, TextView textViewPortfolioName) {
        this.rootView = rootView;
        this.imageViewGoBack = imageViewGoBack;
        this.lineChart = lineChart;
        this.textViewTitle = textViewTitle;
        this.textViewAssetCategorySelect = textViewAssetCategorySelect;
        this.textViewAssetSelect = textViewAssetSelect;
        this.textViewConvertCurrency = textViewConvertCurrency;
        this.textViewDateSelect = textViewDateSelect;
        this.textViewFirstDate = textViewFirstDate;
        this.textViewLastDate = textViewLastDate;
        this.textViewPortfolioName = textViewPortfolioName;
    }
}
