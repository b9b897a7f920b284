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
    }
}
