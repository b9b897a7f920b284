/*
 * Binds a NotificationListItem to its row, showing each view only when the item supplies a value
 * and hiding it otherwise; every view's visibility is set on each bind, so a recycled row's
 * earlier state is overwritten.
 */
package app.notifications

import app.portfolios.holder.ModelViewHolder
import app.ui.binding.ItemNotificationBinding
import app.util.hide
import app.util.show

class NotificationViewHolder(
    val binding: ItemNotificationBinding
) : ModelViewHolder<NotificationListItem>(binding.root) {
    override fun bind(item: NotificationListItem) {
        item.date?.let {
            binding.textViewDate.show()
            binding.textViewDate.text = it
        } ?: run {
            binding.textViewDate.hide()
        }

        // A non-empty header string wins; an empty or null one falls back to headerResId, and with
        // neither the header is hidden.
        if (item.header.isNullOrEmpty()) {
            item.headerResId?.let {
                binding.textViewHeader.show()
                binding.textViewHeader.setText(it)
            } ?: run {
                binding.textViewHeader.hide()
            }
        } else {
            binding.textViewHeader.show()
            binding.textViewHeader.text = item.header
        }

        // Content follows the same rule as the header: text first, then contentResId.
        if (item.content.isNullOrEmpty()) {
            item.contentResId?.let {
                binding.textViewContent.show()
                binding.textViewContent.setText(it)
            } ?: run {
                binding.textViewContent.hide()
            }
        } else {
            binding.textViewContent.show()
            binding.textViewContent.text = item.content
        }

        item.title?.let {
            binding.textViewTitle.show()
            binding.textViewTitle.text = it
        } ?: run {
            binding.textViewTitle.hide()
        }

        // The divider and the margin are exclusive; a null hasDivider counts as false, so the
        // margin shows.
        if (item.hasDivider == true) {
            binding.viewDivider.show()
            binding.viewMargin.hide()
        } else {
            binding.viewDivider.hide()
            binding.viewMargin.show()
        }
    }
}
