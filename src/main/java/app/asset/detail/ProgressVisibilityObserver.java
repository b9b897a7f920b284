package app.asset.detail;

import android.widget.FrameLayout;

import app.ui.binding.AssetListBinding;

import f.r.s;
import l.o.b.k_2;

/**
 * A null value throws before either helper runs.
 */
public final class ProgressVisibilityObserver implements s {
    public final AssetListBinding binding;

    public ProgressVisibilityObserver(AssetListBinding assetListBinding) {
        this.binding = assetListBinding;
    }

    @Override
    public final void a(Object obj) {
        AssetListBinding this_apply = this.binding;
        Boolean isShow = (Boolean) obj;
        k_2.g(this_apply, "$this_apply");
        k_2.f(isShow, "isShow");
        // The true branch returns early, so exactly one of the two helpers runs for each emission.
        if (isShow.booleanValue()) {
            FrameLayout frameLayout = this_apply.progressLayout;
            k_2.f(frameLayout, "frameLayoutProgress");
            g.d.e.x.f0.h_2.N(frameLayout);
            return;
        }
        FrameLayout frameLayout = this_apply.progressLayout;
        k_2.f(frameLayout, "frameLayoutProgress");
        g.d.e.x.f0.h_2.K(frameLayout);
    }
}
