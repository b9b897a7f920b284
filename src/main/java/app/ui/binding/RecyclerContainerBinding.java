/*
 * Wraps an inflated tree with a LinearLayout root and requires a RecyclerView with id recyclerView
 * inside it. A missing RecyclerView raises a NullPointerException with its resource name, and a
 * root of another type fails the cast with ClassCastException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talmelor.android.R;

public final class RecyclerContainerBinding {
  public final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public RecyclerContainerBinding(LinearLayout rootView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static RecyclerContainerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new RecyclerContainerBinding((LinearLayout) rootView, recyclerView);
    }
    // Resolves the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
