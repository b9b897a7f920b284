/*
 * Binds the assets screen. inflate() inflates fragment_assets, optionally adds it to parent, and
 * finds a back button and a RecyclerView by ID. It wraps them with the LinearLayout root, or
 * throws a NullPointerException naming the ID that was being looked up when one is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talmelor.android.R;

public final class AssetsBinding {
    public final LinearLayout rootView;
    public final RecyclerView assetsListView;
    public final ImageView goBackButton;

    public AssetsBinding(LinearLayout rootView, ImageView goBackButton, RecyclerView assetsListView) {
        this.rootView = rootView;
        this.goBackButton = goBackButton;
        this.assetsListView = assetsListView;
    }

    public static AssetsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_assets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id tracks the current lookup. For example, if imageViewGoBack is found but
        // recyclerViewAssets is not, the message names recyclerViewAssets.
        int id = R.id.imageViewGoBack;
        ImageView goBackButton = (ImageView) root.findViewById(R.id.imageViewGoBack);
        if (goBackButton != null) {
            id = R.id.recyclerViewAssets;
            RecyclerView assetsListView = (RecyclerView) root.findViewById(R.id.recyclerViewAssets);
            if (assetsListView != null) {
                // The root must be a LinearLayout, or this cast throws ClassCastException.
                return new AssetsBinding((LinearLayout) root, goBackButton, assetsListView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

  public LinearLayout getRoot() {
    return rootView;
  }
}
