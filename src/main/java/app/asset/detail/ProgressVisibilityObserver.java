/*
 * Shows or hides the progress overlay for each emitted Boolean, using the shared show and hide
 * view helpers.
 */
package app.asset.detail;

import android.widget.FrameLayout;

import app.ui.binding.AssetListBinding;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressVisibilityObserver implements Observer {
    public final AssetListBinding binding;

    public ProgressVisibilityObserver(AssetListBinding assetListBinding) {
        this.binding = assetListBinding;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean isShow = (Boolean) obj;
        // A null emission throws here rather than leaving the overlay in its last state.
        Intrinsics.checkNotNullExpressionValue(isShow, "isShow");
        // True shows the overlay and returns early, so hide does not run in the same call. False
        // falls through to hide.
        if (isShow.booleanValue()) {
            FrameLayout frameLayout = binding.progressLayout;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "frameLayoutProgress");
            app.util.AppUtilsKt.show(frameLayout);
            return;
        }
        FrameLayout frameLayout = binding.progressLayout;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "frameLayoutProgress");
        app.util.AppUtilsKt.hide(frameLayout);
    }
}
