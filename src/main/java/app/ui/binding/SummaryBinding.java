/*
 * Binds the summary screen, whose root is a ScrollView, to its sixteen direct views and three
 * included sub-layouts. bind looks each one up by ID in a fixed order and stops at the first that
 * is missing, throwing with that ID's resource name. Only when every lookup succeeds are the root
 * and all nineteen children passed to the constructor, which stores them as final fields. The
 * included sub-layouts are bound through their own binding classes as they are reached, so their
 * bind calls run before any later lookup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talmelor.android.R;

public final class SummaryBinding {
  public final ScrollView rootView;

  public final LinearLayout portfolioSelector;

  public final TextView textviewPortfolioName;

  public final LinearLayout valueMode;

  public final TextView textviewProfitLossTitle;

  public final ImageView historyOpen;

  public final ImageView hideIcon;

  public final ImageView sortIcon;

  public final LinearLayout linearLayoutChange;

  public final TextView textViewChange;

  public final TextView textViewChangeUnit;

  public final TextView textviewChangePercentage;

  public final TextView unitText;

  public final TextView textviewDailyChange;

  public final TextView textviewDailyChangePercent;

  public final TextView textviewDailyChangeTooltip;

  public final RecyclerView recyclerView;

  /**
   * Binding for the layout found under R.id.noAsset, created by NoAssetBinding.bind during
   * SummaryBinding.bind.
   */
  public final NoAssetBinding noAsset;

  public final SubscriptionEndBinding subscriptionEnd;

  public final InfoMessageBinding layoutEmptyProfitLoss;

  /**
   * Takes the root and nineteen children as already found; it stores them without checks, so a
   * binding built directly rather than through bind may hold nulls.
   */
  public SummaryBinding(ScrollView rootView, LinearLayout portfolioSelector,
      TextView textviewPortfolioName, LinearLayout valueMode, TextView textviewProfitLossTitle,
      ImageView historyOpen, ImageView hideIcon, ImageView sortIcon,
      LinearLayout linearLayoutChange, TextView textViewChange, TextView textViewChangeUnit,
      TextView textviewChangePercentage, TextView unitText, TextView textviewDailyChange,
      TextView textviewDailyChangePercent, TextView textviewDailyChangeTooltip,
      RecyclerView recyclerView, NoAssetBinding noAsset, SubscriptionEndBinding subscriptionEnd,
      InfoMessageBinding layoutEmptyProfitLoss) {
    this.rootView = rootView;
    this.portfolioSelector = portfolioSelector;
    this.textviewPortfolioName = textviewPortfolioName;
    this.valueMode = valueMode;
    this.textviewProfitLossTitle = textviewProfitLossTitle;
    this.historyOpen = historyOpen;
    this.hideIcon = hideIcon;
    this.sortIcon = sortIcon;
    this.linearLayoutChange = linearLayoutChange;
    this.textViewChange = textViewChange;
    this.textViewChangeUnit = textViewChangeUnit;
    this.textviewChangePercentage = textviewChangePercentage;
    this.unitText = unitText;
    this.textviewDailyChange = textviewDailyChange;
    this.textviewDailyChangePercent = textviewDailyChangePercent;
    this.textviewDailyChangeTooltip = textviewDailyChangeTooltip;
    this.recyclerView = recyclerView;
    this.noAsset = noAsset;
    this.subscriptionEnd = subscriptionEnd;
    this.layoutEmptyProfitLoss = layoutEmptyProfitLoss;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public static SummaryBinding bind(View rootView) {
    int id;
    // Lookups run in the same order as the constructor parameters. id is set before each one, so a
    // break leaves it naming the view that was not found. For example, if everything through
    // sortIcon is found but linearLayoutChange is missing, the exception message ends with the
    // resource name of linearLayoutChange, and the remaining lookups and the three sub-layout
    // binds never run.
    missingId: {
      id = R.id.portfolioSelector;
      LinearLayout portfolioSelector = (LinearLayout) rootView.findViewById(id);
      if (portfolioSelector == null) {
        break missingId;
      }

      id = R.id.textviewPortfolioName;
      TextView textviewPortfolioName = (TextView) rootView.findViewById(id);
      if (textviewPortfolioName == null) {
        break missingId;
      }

      id = R.id.valueMode;
      LinearLayout valueMode = (LinearLayout) rootView.findViewById(id);
      if (valueMode == null) {
        break missingId;
      }

      id = R.id.textviewProfitLossTitle;
      TextView textviewProfitLossTitle = (TextView) rootView.findViewById(id);
      if (textviewProfitLossTitle == null) {
        break missingId;
      }

      id = R.id.historyOpen;
      ImageView historyOpen = (ImageView) rootView.findViewById(id);
      if (historyOpen == null) {
        break missingId;
      }

      id = R.id.hideIcon;
      ImageView hideIcon = (ImageView) rootView.findViewById(id);
      if (hideIcon == null) {
        break missingId;
      }

      id = R.id.sortIcon;
      ImageView sortIcon = (ImageView) rootView.findViewById(id);
      if (sortIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutChange;
      LinearLayout linearLayoutChange = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutChange == null) {
        break missingId;
      }

      id = R.id.textViewChange;
      TextView textViewChange = (TextView) rootView.findViewById(id);
      if (textViewChange == null) {
        break missingId;
      }

      id = R.id.textViewChangeUnit;
      TextView textViewChangeUnit = (TextView) rootView.findViewById(id);
      if (textViewChangeUnit == null) {
        break missingId;
      }

      id = R.id.textviewChangePercentage;
      TextView textviewChangePercentage = (TextView) rootView.findViewById(id);
      if (textviewChangePercentage == null) {
        break missingId;
      }

      id = R.id.unitText;
      TextView unitText = (TextView) rootView.findViewById(id);
      if (unitText == null) {
        break missingId;
      }

      id = R.id.textviewDailyChange;
      TextView textviewDailyChange = (TextView) rootView.findViewById(id);
      if (textviewDailyChange == null) {
        break missingId;
      }

      id = R.id.textviewDailyChangePercent;
      TextView textviewDailyChangePercent = (TextView) rootView.findViewById(id);
      if (textviewDailyChangePercent == null) {
        break missingId;
      }

      id = R.id.textviewDailyChangeTooltip;
      TextView textviewDailyChangeTooltip = (TextView) rootView.findViewById(id);
      if (textviewDailyChangeTooltip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The cast also requires the found view to be a RecyclerView; a view of another class under
      // this ID throws ClassCastException rather than the missing-view exception.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // For an included layout, the container is first found as a plain View and checked for null
      // here; only then is it handed to the included layout's own binding class.
      id = R.id.noAsset;
      View noAssetView = rootView.findViewById(id);
      if (noAssetView == null) {
        break missingId;
      }
      // This call runs before subscriptionEnd and layoutEmptyProfitLoss are looked up, so anything
      // it throws surfaces ahead of a missing later ID.
      NoAssetBinding noAsset = NoAssetBinding.bind(noAssetView);

      id = R.id.subscriptionEnd;
      View subscriptionEndView = rootView.findViewById(id);
      if (subscriptionEndView == null) {
        break missingId;
      }
      SubscriptionEndBinding subscriptionEnd = SubscriptionEndBinding.bind(subscriptionEndView);

      // This is the last lookup; getting past it means all nineteen children exist, so the
      // constructor below gets no null argument.
      id = R.id.layoutEmptyProfitLoss;
      View layoutEmptyProfitLossView = rootView.findViewById(id);
      if (layoutEmptyProfitLossView == null) {
        break missingId;
      }
      InfoMessageBinding layoutEmptyProfitLoss = InfoMessageBinding.bind(layoutEmptyProfitLossView);

      // The root is cast to ScrollView, so a root of any other type throws ClassCastException here
      // after every child was found.
      return new SummaryBinding((ScrollView) rootView, portfolioSelector, textviewPortfolioName,
          valueMode, textviewProfitLossTitle, historyOpen, hideIcon, sortIcon, linearLayoutChange,
          textViewChange, textViewChangeUnit, textviewChangePercentage, unitText,
          textviewDailyChange, textviewDailyChangePercent, textviewDailyChangeTooltip, recyclerView,
          noAsset, subscriptionEnd, layoutEmptyProfitLoss);
    }
    // getResourceName turns the numeric ID into a package:type/entry string, which the message
    // appends; for example, package:id/hideIcon when hideIcon was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
