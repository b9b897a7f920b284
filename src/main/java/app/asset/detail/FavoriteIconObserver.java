/*
 * Shows a filled or outline favorite icon on the bound button for each emitted Boolean, with true
 * picking the filled drawable.
 */
package app.asset.detail;

import android.widget.ImageView;

import com.talmelor.android.R;

import app.ui.binding.AssetListBinding;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteIconObserver implements Observer {
    public final AssetListBinding binding;

    public FavoriteIconObserver(AssetListBinding assetListBinding) {
        this.binding = assetListBinding;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean isEnable = (Boolean) obj;
        ImageView imageView = binding.favoriteButton;
        // A null emission throws here rather than being read as false, so the icon is not changed
        // by it.
        Intrinsics.checkNotNullExpressionValue(isEnable, "isEnable");
        imageView.setImageResource(isEnable.booleanValue() ? R.drawable.ic_favorite_filled : R.drawable.ic_favorite);
    }
}
