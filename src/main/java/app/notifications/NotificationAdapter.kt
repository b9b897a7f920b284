/*
 * Lists NotificationListItem rows; viewType is ignored, so every row inflates
 * ItemNotificationBinding without attaching it to the parent and wraps it in a
 * NotificationViewHolder.
 */
package app.notifications

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemNotificationBinding
import app.ui.holder.BaseRecyclerAdapter

class NotificationAdapter(context: Context) : BaseRecyclerAdapter<NotificationListItem>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemNotificationBinding.inflate(LayoutInflater.from(context), parent, false)
        return NotificationViewHolder(binding)
    }
}
