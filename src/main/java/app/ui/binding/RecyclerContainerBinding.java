package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Pairs a LinearLayout root with its RecyclerView. Both are stored as given, with no null check.
 */
public final class RecyclerContainerBinding {
  public final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public RecyclerContainerBinding(LinearLayout rootView,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }
}
