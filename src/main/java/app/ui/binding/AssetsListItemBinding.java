/*
 * Inflates the asset list item layout, attaches it to a parent if asked, and looks up its icon and
 * two text views in a fixed order. The first lookup that returns null ends the sequence and
 * becomes a NullPointerException naming that view's resource. Otherwise the LinearLayout root and
 * the three views are wrapped in a holder whose fields cannot be reassigned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmelor.android.R;

/**
 * A view binding class for the layout file 'layout_assets_list_item.xml'.
 */
public final class AssetsListItemBinding {
  public final LinearLayout rootView;

  public final ImageView iconView;

  public final TextView nameText;

  public final TextView subNameText;

  public AssetsListItemBinding(LinearLayout rootView, ImageView iconView,
      TextView nameText, TextView subNameText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.nameText = nameText;
    this.subNameText = subNameText;
  }

  public static AssetsListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params that suit that
    // parent without attaching it. The addView below does the attaching, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_assets_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imageViewAssetIcon;
      ImageView iconView = (ImageView) root.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.textViewAssetFullName;
      TextView nameText = (TextView) root.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.textViewSubAssetFullName;
      TextView subNameText = (TextView) root.findViewById(id);
      if (subNameText == null) {
        break missingId;
      }

      return new AssetsListItemBinding((LinearLayout) root, iconView, nameText, subNameText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public LinearLayout getRoot() {
    return rootView;
  }
}
