package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import com.talmelor.android.R;

/**
 * Views of one row of a category's asset list (layout_asset_list_item), stored as found.
 */
public final class AssetListItemBinding {
    public final LinearLayout rootView;
    public final AppCompatTextView textViewAssetCode;
    public final TextView textViewAssetFullName;
    public final TextView textViewAssetFmtValue;
    public final ImageView imageViewAssetChange;
    public final TextView textViewAssetChange;
    public final ImageView imageViewFavorite;

    public AssetListItemBinding(LinearLayout rootView, AppCompatTextView textViewAssetCode, TextView textViewAssetFullName, TextView textViewAssetFmtValue, ImageView imageViewAssetChange, TextView textViewAssetChange, ImageView imageViewFavorite) {
        this.rootView = rootView;
        this.textViewAssetCode = textViewAssetCode;
        this.textViewAssetFullName = textViewAssetFullName;
        this.textViewAssetFmtValue = textViewAssetFmtValue;
        this.imageViewAssetChange = imageViewAssetChange;
        this.textViewAssetChange = textViewAssetChange;
        this.imageViewFavorite = imageViewFavorite;
    }

    public View getRoot() {
        return rootView;
    }

    public static AssetListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_asset_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AssetListItemBinding bind(View root) {
        return new AssetListItemBinding((LinearLayout) root,
                (AppCompatTextView) root.findViewById(R.id.textViewAssetCode),
                (TextView) root.findViewById(R.id.textViewAssetFullName),
                (TextView) root.findViewById(R.id.textViewAssetFmtValue),
                (ImageView) root.findViewById(R.id.imageViewAssetChange),
                (TextView) root.findViewById(R.id.textViewAssetChange),
                (ImageView) root.findViewById(R.id.imageViewFavorite));
    }
}
