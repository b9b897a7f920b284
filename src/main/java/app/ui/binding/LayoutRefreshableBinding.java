/*
 * Inflates and binds a screen made of a back button, a title text and a RecyclerView under a
 * LinearLayout root. inflate always creates the layout_refreshable layout unattached, adds it to
 * parent only on request, and passes the root to bind, which checks the three IDs in order and
 * throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talmelor.android.R;

public final class LayoutRefreshableBinding {
  public final LinearLayout rootView;

  public final ImageView backButton;

  public final TextView titleText;

  public final RecyclerView recyclerView;

  public LayoutRefreshableBinding(LinearLayout rootView, ImageView backButton, TextView titleText,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutRefreshableBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_refreshable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutRefreshableBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = (ImageView) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The lookup searches the root's whole subtree, so a RecyclerView with this ID anywhere
      // below the root is accepted, and the first match found is used.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutRefreshableBinding((LinearLayout) rootView, backButton, titleText,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
