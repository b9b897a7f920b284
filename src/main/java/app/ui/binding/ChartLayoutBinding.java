package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talmelor.android.ui.history.TalmelorLineChart;

/**
 * All fields are set once in the constructor. Its argument order differs from the field order, and
 * most arguments are TextView, so passing them in the wrong order compiles without error.
 */
public final class ChartLayoutBinding {
    public final ConstraintLayout rootView;
    public final TalmelorLineChart chart;
    public final TextView changeText;
    public final TextView footerText;
    public final ImageView imageView;
    public final AppCompatTextView labelText;
    public final TextView periodText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView updatedText;
    public final TextView valueText;

    /** The same views under the names the history listeners read. */
    public final TalmelorLineChart lineChart;
    public final TextView textViewAssetName;
    public final TextView textViewAssetSelect;
    public final AppCompatTextView textViewAssetUnit;
    public final TextView textViewPeriodLabel;
    public final TextView startDate;
    public final TextView endDate;

    public ChartLayoutBinding(ConstraintLayout rootView, ImageView imageView, TalmelorLineChart chart, TextView titleText, TextView subtitleText, TextView valueText, AppCompatTextView labelText, TextView changeText, TextView periodText, TextView updatedText, TextView footerText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.chart = chart;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.changeText = changeText;
        this.periodText = periodText;
        this.updatedText = updatedText;
        this.footerText = footerText;
        this.lineChart = chart;
        this.textViewAssetName = subtitleText;
        this.textViewAssetSelect = valueText;
        this.textViewAssetUnit = labelText;
        this.textViewPeriodLabel = changeText;
        this.startDate = periodText;
        this.endDate = updatedText;
    }
}
