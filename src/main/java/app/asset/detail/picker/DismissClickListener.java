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
        ShowAllViewHolder this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.functions.Function0<Unit> onClick = this$0.onClick;
        // The callback is read on each click. While it is unset, the click does nothing.
        if (onClick != null) {
            onClick.invoke();
        }
    }
}
