/*
 * Holds the views of one expandable asset card: name, unit, total and change text views with their
 * tooltip views, a header, a card background, an expand icon, an ExpandableLayout and a nested
 * RecyclerView. It has no inflate or bind method, so whoever builds it must find each view first
 * and pass it in; the constructor copies the references as given, nulls included.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class AssetItemBinding {
  public final LinearLayout rootView;

  public final ExpandableLayout expandableLayout;

  public final ImageView expandIcon;

  public final ConstraintLayout header;

  public final LinearLayout cardBackground;

  public final RecyclerView childRecyclerView;

  /**
   * change, changePercent and changePercentage are three separate views; code writing to the card
   * must pick the right one, since nothing here links them.
   */
  public final TextView change;

  public final TextView changePercent;

  public final TextView changePercentage;

  public final TextView assetName;

  public final TextView unit;

  public final TextView total;

  public final TextView changePercentageTooltip;

  public final TextView changeTooltip;

  public AssetItemBinding(LinearLayout rootView, ExpandableLayout expandableLayout,
      ImageView expandIcon, ConstraintLayout header, LinearLayout cardBackground,
      RecyclerView childRecyclerView, TextView change, TextView changePercent,
      TextView changePercentage, TextView assetName, TextView unit, TextView total,
      TextView changePercentageTooltip, TextView changeTooltip) {
    this.rootView = rootView;
    this.expandableLayout = expandableLayout;
    this.expandIcon = expandIcon;
    this.header = header;
    this.cardBackground = cardBackground;
    this.childRecyclerView = childRecyclerView;
    this.change = change;
    this.changePercent = changePercent;
    this.changePercentage = changePercentage;
    this.assetName = assetName;
    this.unit = unit;
    this.total = total;
    this.changePercentageTooltip = changePercentageTooltip;
    this.changeTooltip = changeTooltip;
  }

  public LinearLayout getRoot() {
    return rootView;
  }
}
