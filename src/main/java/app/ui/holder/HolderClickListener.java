/*
 * Forwards a row click to the adapter's item listener, passing the holder's current adapter
 * position.
 */
package app.ui.holder;

import android.view.View;

import app.portfolios.holder.ModelViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class HolderClickListener implements View.OnClickListener {
	public final BaseRecyclerAdapter adapter;
	public final ModelViewHolder holder;

	public HolderClickListener(BaseRecyclerAdapter adapter, ModelViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public final void onClick(View v) {
		// The listener is read on each click, so it may be set after binding but must not be null
		// then; checkNotNull throws if it is.
		BaseRecyclerAdapter.OnItemClickListener onItemClickListener =
				adapter.onItemClickListener;
		Intrinsics.checkNotNull(onItemClickListener);
		onItemClickListener.onItemClick(holder.getAdapterPosition());
	}
}
