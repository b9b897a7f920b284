/*
 * Forwards a click to the holder's selectedListener with the holder's current adapter position.
 */
package app.asset.list.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemRemoveClickListener
  implements View.OnClickListener {

  public final AssetViewHolder holder;

  @Override
  public final void onClick(View view) {
    // A position of -1 (RecyclerView's NO_POSITION) means the holder is not bound to an item, so
    // the click is ignored.
    if (holder.getAdapterPosition() == -1) {
      return;
    }
    holder.selectedListener.invoke(holder.getAdapterPosition());
  }

  public ItemRemoveClickListener(AssetViewHolder assetViewHolder) {
    this.holder = assetViewHolder;
  }
}
