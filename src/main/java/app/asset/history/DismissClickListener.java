/*
 * Navigates back by calling the fragment's goBack on each click; it holds no other state.
 */
package app.asset.history;

import android.view.View;

import com.talmelor.android.ui.screen.addasset.AddAssetFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final AddAssetFragment fragment;

    public DismissClickListener(AddAssetFragment addAssetFragment) {
        this.fragment = addAssetFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.goBack();
    }
}
