package app.asset.detail;

import android.widget.ImageView;

import com.talmelor.android.R;

import app.ui.binding.AssetListBinding;

import f.r.s;
import l.o.b.k_2;

public final class FavoriteIconObserver implements s {
    public final AssetListBinding binding;

    public FavoriteIconObserver(AssetListBinding assetListBinding) {
        this.binding = assetListBinding;
    }

    @Override
    public final void a(Object obj) {
        AssetListBinding this_apply = this.binding;
        Boolean isEnable = (Boolean) obj;
        k_2.g(this_apply, "$this_apply");
        ImageView imageView = this_apply.favoriteButton;
        k_2.f(isEnable, "isEnable");
        // True shows the filled icon and false the outline one. A null value throws before any
        // icon is set.
        imageView.setImageResource(isEnable.booleanValue() ? R.drawable.ic_favorite_filled : R.drawable.ic_favorite);
    }
}
