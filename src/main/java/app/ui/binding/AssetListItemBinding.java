/*
 * Binds one asset list row: inflate builds the row from the asset_list_item layout and hands its
 * root to bind, which looks up the six child views by ID and wraps them with the root in a new
 * holder. A layout that lacks any of those IDs fails at bind time with a NullPointerException
 * naming the first missing ID, instead of failing later when a field is used.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.talmelor.android.R;

public final class AssetListItemBinding {
  public final LinearLayout rootView;

  public final AppCompatTextView textViewAssetCode;

  public final TextView textViewAssetFullName;

  public final TextView textViewAssetFmtValue;

  public final TextView textViewAssetChange;

  public final ImageView imageViewAssetChange;

  public final ImageView imageViewFavorite;

  public AssetListItemBinding(LinearLayout rootView, AppCompatTextView textViewAssetCode,
      TextView textViewAssetFullName, TextView textViewAssetFmtValue, TextView textViewAssetChange,
      ImageView imageViewAssetChange, ImageView imageViewFavorite) {
    this.rootView = rootView;
    this.textViewAssetCode = textViewAssetCode;
    this.textViewAssetFullName = textViewAssetFullName;
    this.textViewAssetFmtValue = textViewAssetFmtValue;
    this.textViewAssetChange = textViewAssetChange;
    this.imageViewAssetChange = imageViewAssetChange;
    this.imageViewFavorite = imageViewFavorite;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is always inflated with attachToRoot false and, if asked, added by hand; passing
   * parent still lets the inflater build layout params for the root from it. When attachToParent
   * is true, parent must not be null, or addView throws.
   */
  public static AssetListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.asset_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AssetListItemBinding bind(View rootView) {
    int id;
    // Each lookup stores its resource ID in id before searching, so a break out of this block
    // leaves id naming exactly the view that was not found; reaching the return means all six were
    // present.
    missingId: {
      id = R.id.textViewAssetCode;
      AppCompatTextView textViewAssetCode = (AppCompatTextView) rootView.findViewById(id);
      if (textViewAssetCode == null) {
        break missingId;
      }

      id = R.id.textViewAssetFullName;
      TextView textViewAssetFullName = (TextView) rootView.findViewById(id);
      if (textViewAssetFullName == null) {
        break missingId;
      }

      id = R.id.textViewAssetFmtValue;
      TextView textViewAssetFmtValue = (TextView) rootView.findViewById(id);
      if (textViewAssetFmtValue == null) {
        break missingId;
      }

      id = R.id.textViewAssetChange;
      TextView textViewAssetChange = (TextView) rootView.findViewById(id);
      if (textViewAssetChange == null) {
        break missingId;
      }

      id = R.id.imageViewAssetChange;
      ImageView imageViewAssetChange = (ImageView) rootView.findViewById(id);
      if (imageViewAssetChange == null) {
        break missingId;
      }

      id = R.id.imageViewFavorite;
      ImageView imageViewFavorite = (ImageView) rootView.findViewById(id);
      if (imageViewFavorite == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AssetListItemBinding((LinearLayout) rootView, textViewAssetCode,
          textViewAssetFullName, textViewAssetFmtValue, textViewAssetChange, imageViewAssetChange,
          imageViewFavorite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
