/*
 * Shows each Throwable posted to the observed data as an error dialog in the
 * AssetHistoryFragment's context.
 */
package app.asset.history;

import android.content.Context;

import app.util.AppUtilsKt;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessageObserver implements Observer {
    public final AssetHistoryFragment fragment;

    public ErrorMessageObserver(AssetHistoryFragment assetHistoryFragment) {
        this.fragment = assetHistoryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Throwable error = (Throwable) obj;
        Context context = fragment.getContext();
        // Errors that arrive while the fragment is detached are dropped, because there is no
        // context to show a dialog in.
        if (context != null) {
            Intrinsics.checkNotNullExpressionValue(error, "it");
            AppUtilsKt.showErrorDialog(context, error);
        }
    }
}
