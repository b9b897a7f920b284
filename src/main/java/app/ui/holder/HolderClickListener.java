package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.portfolios.holder.ModelViewHolder;

import l.o.b.k_2;

/**
 * Forwards a row click to the adapter's item click listener.
 */
public final class HolderClickListener implements View.OnClickListener {
	public final BaseRecyclerAdapter adapter;
	public final ModelViewHolder holder;

	public HolderClickListener(BaseRecyclerAdapter adapter, ModelViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public final void onClick(View v) {
		BaseRecyclerAdapter adapter = this.adapter;
		RecyclerView.y holder = this.holder;
		k_2.g(adapter, "this$0");
		k_2.g(holder, "$holder");
		// The listener is read from the adapter at click time, so one set after the holder was
		// bound is still used.
		BaseRecyclerAdapter.OnItemClickListener onItemClickListener =
				adapter.onItemClickListener;
		k_2.d(onItemClickListener);
		onItemClickListener.onItemClick(holder.e());
	}
}
