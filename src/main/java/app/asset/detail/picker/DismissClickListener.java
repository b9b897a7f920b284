package app.asset.detail.picker;

import android.view.View;

import l.i_2;
import l.o.b.k_2;

public final class DismissClickListener implements View.OnClickListener {
    public final ShowAllViewHolder owner;

    public DismissClickListener(ShowAllViewHolder showAllViewHolder) {
        this.owner = showAllViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ShowAllViewHolder this$0 = this.owner;
        k_2.g(this$0, "this$0");
        l.o.a.a<i_2> onClick = this$0.onClick;
        // The callback is read on each click. While it is unset, the click does nothing.
        if (onClick != null) {
            onClick.b();
        }
    }
}
