/*
 * Wraps an already inflated portfolio screen whose root is a ScrollView. bind finds thirteen plain
 * views (a pie chart, a recycler view, layouts, text and image views) and four included
 * sub-layouts, and turns each sub-layout into its own holder by calling that holder's bind.
 * Lookups run in field order and stop at the first missing ID, which is reported in a
 * NullPointerException. There is no inflate method, so the caller supplies the root view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.talmelor.android.R;

public final class AssetsFragmentBinding {
  public final ScrollView rootView;

  public final PieChart pieChart;

  public final RecyclerView recyclerView;

  public final LinearLayout actionsLayout;

  public final ImageView balloonAnchor;

  public final LinearLayout changeLayout;

  public final TextView portfolioName;

  public final TextView totalAmount;

  public final TextView totalAmountUnit;

  public final TextView profitText;

  public final TextView percentText;

  public final TextView infoText;

  public final ImageView hideImage;

  public final ImageView sortImage;

  /**
   * The last four fields are holders for included layouts, not views; their inner views are
   * reached through each holder's own fields.
   */
  public final BlurContainerBinding emptyChartBinding;

  public final InfoMessageBinding layoutEmptyPortfolio;

  public final NoAssetBinding noAssetBinding;

  public final SubscriptionEndBinding subscriptionEndBinding;

  public AssetsFragmentBinding(ScrollView rootView, PieChart pieChart, RecyclerView recyclerView,
      LinearLayout actionsLayout, ImageView balloonAnchor, LinearLayout changeLayout,
      TextView portfolioName, TextView totalAmount, TextView totalAmountUnit, TextView profitText,
      TextView percentText, TextView infoText, ImageView hideImage, ImageView sortImage,
      BlurContainerBinding emptyChartBinding, InfoMessageBinding layoutEmptyPortfolio,
      NoAssetBinding noAssetBinding, SubscriptionEndBinding subscriptionEndBinding) {
    this.rootView = rootView;
    this.pieChart = pieChart;
    this.recyclerView = recyclerView;
    this.actionsLayout = actionsLayout;
    this.balloonAnchor = balloonAnchor;
    this.changeLayout = changeLayout;
    this.portfolioName = portfolioName;
    this.totalAmount = totalAmount;
    this.totalAmountUnit = totalAmountUnit;
    this.profitText = profitText;
    this.percentText = percentText;
    this.infoText = infoText;
    this.hideImage = hideImage;
    this.sortImage = sortImage;
    this.emptyChartBinding = emptyChartBinding;
    this.layoutEmptyPortfolio = layoutEmptyPortfolio;
    this.noAssetBinding = noAssetBinding;
    this.subscriptionEndBinding = subscriptionEndBinding;
  }

  /**
   * Returns the same ScrollView that bind received, typed as ScrollView so callers need no cast.
   */
  public ScrollView getRoot() {
    return rootView;
  }

  public static AssetsFragmentBinding bind(View rootView) {
    int id;
    // Worked case: if pieChart is found but recyclerView is not, id has just been set to
    // R.id.recyclerView, the break jumps below the block, and the exception message is built from
    // that ID's resource name.
    missingId: {
      id = R.id.pieChart;
      PieChart pieChart = (PieChart) rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.actionsLayout;
      LinearLayout actionsLayout = (LinearLayout) rootView.findViewById(id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.balloonAnchor;
      ImageView balloonAnchor = (ImageView) rootView.findViewById(id);
      if (balloonAnchor == null) {
        break missingId;
      }

      id = R.id.changeLayout;
      LinearLayout changeLayout = (LinearLayout) rootView.findViewById(id);
      if (changeLayout == null) {
        break missingId;
      }

      id = R.id.portfolioName;
      TextView portfolioName = (TextView) rootView.findViewById(id);
      if (portfolioName == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = (TextView) rootView.findViewById(id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.totalAmountUnit;
      TextView totalAmountUnit = (TextView) rootView.findViewById(id);
      if (totalAmountUnit == null) {
        break missingId;
      }

      id = R.id.profitText;
      TextView profitText = (TextView) rootView.findViewById(id);
      if (profitText == null) {
        break missingId;
      }

      id = R.id.percentText;
      TextView percentText = (TextView) rootView.findViewById(id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = (TextView) rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.hideImage;
      ImageView hideImage = (ImageView) rootView.findViewById(id);
      if (hideImage == null) {
        break missingId;
      }

      id = R.id.sortImage;
      ImageView sortImage = (ImageView) rootView.findViewById(id);
      if (sortImage == null) {
        break missingId;
      }

      // For an included layout the ID is looked up as a plain View first, so a missing include is
      // reported with this ID; only then does the nested bind run, which may throw its own
      // NullPointerException for a view missing inside the include.
      id = R.id.emptyChartBinding;
      View emptyChartBindingView = rootView.findViewById(id);
      if (emptyChartBindingView == null) {
        break missingId;
      }
      BlurContainerBinding emptyChartBinding = BlurContainerBinding.bind(emptyChartBindingView);

      id = R.id.layoutEmptyPortfolio;
      View layoutEmptyPortfolioView = rootView.findViewById(id);
      if (layoutEmptyPortfolioView == null) {
        break missingId;
      }
      InfoMessageBinding layoutEmptyPortfolio = InfoMessageBinding.bind(layoutEmptyPortfolioView);

      id = R.id.noAssetBinding;
      View noAssetBindingView = rootView.findViewById(id);
      if (noAssetBindingView == null) {
        break missingId;
      }
      NoAssetBinding noAssetBinding = NoAssetBinding.bind(noAssetBindingView);

      id = R.id.subscriptionEndBinding;
      View subscriptionEndBindingView = rootView.findViewById(id);
      if (subscriptionEndBindingView == null) {
        break missingId;
      }
      SubscriptionEndBinding subscriptionEndBinding = SubscriptionEndBinding.bind(subscriptionEndBindingView);

      // Casting the root to ScrollView requires the bound layout's root to be a ScrollView;
      // otherwise ClassCastException is thrown.
      return new AssetsFragmentBinding((ScrollView) rootView, pieChart, recyclerView, actionsLayout,
          balloonAnchor, changeLayout, portfolioName, totalAmount, totalAmountUnit, profitText,
          percentText, infoText, hideImage, sortImage, emptyChartBinding, layoutEmptyPortfolio,
          noAssetBinding, subscriptionEndBinding);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view rather than a number; it throws Resources.NotFoundException if the ID is unknown to
    // those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
