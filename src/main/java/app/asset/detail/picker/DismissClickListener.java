/*
 * Forwards a click to the holder's onClick callback, read when the click happens. With no callback
 * set, the click does nothing.
 */
package app.asset.detail.picker;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final ShowAllViewHolder owner;

    public DismissClickListener(ShowAllViewHolder showAllViewHolder) {
        this.owner = showAllViewHolder;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.functions.Function0<Unit> onClick = owner.onClick;
        if (onClick != null) {
            onClick.invoke();
        }
    }
}
