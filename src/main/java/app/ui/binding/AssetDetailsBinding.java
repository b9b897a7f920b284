/*
 * Holds direct references to the views of an asset details screen: a line chart, a currency
 * conversion text view and three date text views, all under a LinearLayout root. It only stores
 * what its constructor receives and does no lookup or null check, so callers must pass views they
 * have already found.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.talmelor.android.ui.history.TalmelorLineChart;

public final class AssetDetailsBinding {
  public final LinearLayout rootView;

  public final TalmelorLineChart chart;

  public final AppCompatTextView textViewConvertCurrency;

  public final TextView textViewDateSelect;

  public final TextView startDateText;

  public final TextView endDateText;

  public AssetDetailsBinding(LinearLayout rootView, TalmelorLineChart chart,
      AppCompatTextView textViewConvertCurrency, TextView textViewDateSelect,
      TextView startDateText, TextView endDateText) {
    this.rootView = rootView;
    this.chart = chart;
    this.textViewConvertCurrency = textViewConvertCurrency;
    this.textViewDateSelect = textViewDateSelect;
    this.startDateText = startDateText;
    this.endDateText = endDateText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }
}
