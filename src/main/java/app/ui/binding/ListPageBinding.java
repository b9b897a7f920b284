/*
 * Inflates the list page layout, attaches it to a parent if asked, and binds a back button image,
 * a RecyclerView and a title text under a LinearLayout root. The three lookups run in order, and
 * the first that returns null becomes a NullPointerException carrying that view's resource name.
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

/**
 * A view binding class for the layout file 'fragment_list_page.xml'.
 */
public final class ListPageBinding {
  public final LinearLayout rootView;

  public final ImageView backButton;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public ListPageBinding(LinearLayout rootView, ImageView backButton,
      RecyclerView recyclerView, TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public static ListPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater set layout params for that parent and leaves
    // attaching to the addView below. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imageViewGoBack;
      ImageView backButton = (ImageView) root.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) root.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView titleText = (TextView) root.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // This line is reached only after all three views were found. A root of another type fails
      // this cast with ClassCastException.
      return new ListPageBinding((LinearLayout) root, backButton, recyclerView, titleText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
