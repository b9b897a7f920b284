/*
 * Binds one expandable asset row: the parent asset's name, total, currency unit and change
 * figures, plus a nested child list revealed when the row is expanded. bind reads the
 * MyAssetListItem fields and picks texts and colors from the privacy setting, the profit/loss flag
 * and historyType. It then hands the children to childAdapter and installs an AssetSelectCallback,
 * so a tapped child reaches onSelectedAssetAmount together with its parent. Most views get both
 * their shown and hidden state in each branch, since a recycled row keeps whatever the previous
 * item set.
 */
package app.asset.list.ui

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import app.prefs.AppPreferences
import app.ui.binding.AssetItemBinding
import app.portfolios.holder.ModelViewHolder
import app.assets.ui.list.SubAssetListAdapter
import app.ui.main.assets.model.MyAssetListItem
import app.ui.assets.model.ChildAsset
import app.history.listeners.HistoryType
import app.network.mapping.DateFormatter
import app.util.getAppPreferences
import app.util.hide
import app.util.show
import com.talmelor.android.R
import com.talmelor.android.domain.model.common.AssetAmount
import app.prefs.selectedCurrency

/**
 * onSelectedAssetAmount receives a ChildAsset built from the tapped child, paired with the parent
 * row's AssetAmount.
 */
class AssetViewHolder(
    val binding: AssetItemBinding,
    @JvmField
    val selectedListener: (Int) -> Unit,
    val onSelectedAssetAmount: (ChildAsset, AssetAmount) -> Unit
) : ModelViewHolder<MyAssetListItem>(binding.root) {

    /**
     * Created on first use and kept for the holder's lifetime; bind replaces its listener and
     * items each time, so a recycled holder shows only the current parent's children.
     */
    val childAdapter by lazy { SubAssetListAdapter(binding.root.context) }

    override fun bind(myAssetListItem: MyAssetListItem) {
        // Positional destructuring follows MyAssetListItem's constructor order; reordering its
        // properties would silently swap values, and isExpanded and isProfitLoss are both Boolean.
        val (isExpanded, item, iconColor, isProfitLoss, historyType) = myAssetListItem

        // Passed to AssetSelectCallback as the parentId, which becomes the type of each tapped
        // ChildAsset.
        val id = item.id

        binding.assetName.setText(item.displayName)
        // The masked value wins; otherwise the preformatted fmtTotal is used, and only when it is
        // null is total formatted with DateFormatter.formatValue(total, 0).
        val total = if (isPrivacyModeOn()) AppPreferences.MASKED_VALUE else item.fmtTotal ?: DateFormatter.formatValue(item.total, 0)
        binding.total.text = total

        // Falls back to AppPreferences.TL_ASSET's unit when preferences are unavailable or no
        // currency is selected.
        binding.unit.text = (itemView.context.getAppPreferences()?.selectedCurrency ?: AppPreferences.TL_ASSET).unit

        val hidePrivacyValues = isPrivacyModeOn()
        // The first matching branch decides. In profit/loss mode a positive total is green under
        // PROFIT_LOSS and red for any other historyType, and a negative total is the reverse; a
        // zero total or a non-profit/loss row is purple when expanded and white when collapsed.
        // For example, a total of -50 with PROFIT_LOSS gives red.
        if (isExpanded && hidePrivacyValues) {
            binding.total.setTextColor(resolveColor(R.color.purple_1))
            binding.unit.setTextColor(resolveColor(R.color.purple_1))
        } else if (isProfitLoss && item.total > 0) {
            binding.total.setTextColor(resolveColor(if (historyType == HistoryType.PROFIT_LOSS) R.color.green else R.color.red))
            binding.unit.setTextColor(resolveColor(if (historyType == HistoryType.PROFIT_LOSS) R.color.green else R.color.red))
        } else if (isProfitLoss && item.total < 0) {
            binding.total.setTextColor(resolveColor(if (historyType == HistoryType.PROFIT_LOSS) R.color.red else R.color.green))
            binding.unit.setTextColor(resolveColor(if (historyType == HistoryType.PROFIT_LOSS) R.color.red else R.color.green))
        } else {
            if (isExpanded) {
                binding.total.setTextColor(resolveColor(R.color.purple_1))
                binding.unit.setTextColor(resolveColor(R.color.purple_1))
            } else {
                binding.total.setTextColor(resolveColor(R.color.white))
                binding.unit.setTextColor(resolveColor(R.color.white))
            }
        }

        // The badge appears only in profit/loss mode with a non-null, non-zero totalChangePercent
        // and privacy off; its tooltip also needs the row to be expanded.
        if (isProfitLoss) {
            if (item.totalChangePercent != null && item.totalChangePercent != 0.0 && !isPrivacyModeOn()) {
                binding.changePercentage.show()
                if (isExpanded) {
                    binding.changePercentageTooltip.show()
                } else {
                    binding.changePercentageTooltip.hide()
                }
                // The text comes from fmtTotalChangePercent, not from the numeric value, so a null
                // formatted string leaves a visible badge with no text.
                binding.changePercentage.text = item.fmtTotalChangePercent?.let { DateFormatter.formatPercent(it) }
                // Zero was excluded above, so the else branch handles only negative values;
                // PROFIT_LOSS maps positive to green, and other history types invert this.
                if (item.totalChangePercent!! > 0.0) {
                    binding.changePercentage.setTextColor(
                        resolveColor(
                            if (historyType == HistoryType.PROFIT_LOSS) {
                                R.color.green
                            } else {
                                R.color.red
                            }
                        )
                    )
                } else {
                    binding.changePercentage.setTextColor(
                        resolveColor(
                            if (historyType == HistoryType.PROFIT_LOSS) {
                                R.color.red
                            } else {
                                R.color.green
                            }
                        )
                    )
                }
            } else {
                binding.changePercentage.hide()
                binding.changePercentageTooltip.hide()
            }
        } else {
            binding.changePercentage.hide()
            binding.changePercentageTooltip.hide()
        }

        when {
            // Order matters: a null change is handled before privacy, so it shows empty text even
            // in privacy mode, and the !! below relies on this branch having ruled out null.
            item.change == null -> {
                binding.change.text = ""
                binding.changePercent.hide()
                binding.changeTooltip.hide()
            }

            isPrivacyModeOn() -> {
                binding.change.text = AppPreferences.MASKED_VALUE
                binding.changePercent.hide()
                binding.changeTooltip.hide()
                if (isExpanded) {
                    binding.change.setTextColor(resolveColor(R.color.purple_1))
                } else {
                    binding.change.setTextColor(resolveColor(R.color.white))
                }
            }

            // parseChange splits fmtChange into a pair: first fills change and second fills
            // changePercent, and an empty or null second hides changePercent.
            item.change!! < 0 -> {
                binding.changePercent.show()
                val change = item.fmtChange?.let { DateFormatter.parseChange(it) }
                binding.change.text = change?.first
                if (change?.second.isNullOrEmpty()) {
                    binding.changePercent.hide()
                } else {
                    binding.changePercent.show()
                    binding.changePercent.text = change?.second
                }
                // A loss is red unless the row is in profit/loss mode with a non-PROFIT_LOSS
                // history type, in which case it turns green.
                if (isProfitLoss && historyType != HistoryType.PROFIT_LOSS) {
                    binding.change.setTextColor(resolveColor(R.color.green))
                    binding.changePercent.setTextColor(resolveColor(R.color.green))
                } else {
                    binding.change.setTextColor(resolveColor(R.color.red))
                    binding.changePercent.setTextColor(resolveColor(R.color.red))
                }
                // The tooltip is hidden when both parts are empty or null, which includes a null
                // fmtChange; otherwise it follows expansion.
                if (change?.first.isNullOrEmpty() && change?.second.isNullOrEmpty()) {
                    binding.changeTooltip.hide()
                } else {
                    if (isExpanded) {
                        binding.changeTooltip.show()
                    } else {
                        binding.changeTooltip.hide()
                    }
                }
            }

            else -> {
                // Reached for a change of zero or above; these are green, or red in the inverted
                // profit/loss case.
                binding.changePercent.show()
                val change = item.fmtChange?.let { DateFormatter.parseChange(it) }
                binding.change.text = change?.first
                if (change?.second.isNullOrEmpty()) {
                    binding.changePercent.hide()
                } else {
                    binding.changePercent.show()
                    binding.changePercent.text = change?.second
                }
                if (isProfitLoss && historyType != HistoryType.PROFIT_LOSS) {
                    binding.change.setTextColor(resolveColor(R.color.red))
                    binding.changePercent.setTextColor(resolveColor(R.color.red))
                } else {
                    binding.change.setTextColor(resolveColor(R.color.green))
                    binding.changePercent.setTextColor(resolveColor(R.color.green))
                }
                if (change?.first.isNullOrEmpty() && change?.second.isNullOrEmpty()) {
                    binding.changeTooltip.hide()
                } else {
                    if (isExpanded) {
                        binding.changeTooltip.show()
                    } else {
                        binding.changeTooltip.hide()
                    }
                }
            }
        }

        // The arrow is reset to collapsed here, and the isExpanded block at the end turns it to
        // 180 degrees for expanded rows.
        binding.expandIcon.setImageResource(R.drawable.ic_down_arrow)
        binding.expandIcon.show()
        binding.expandIcon.rotation = 0f
        binding.expandIcon.backgroundTintList = ColorStateList.valueOf(iconColor)

        // A new callback on each bind ties child taps to this item's id and AssetAmount rather
        // than those of a previously bound parent.
        childAdapter.listener = AssetSelectCallback(this, id, item)
        binding.childRecyclerView.adapter = childAdapter
        // Null children pass null to setItems; each child carries the parent's profit/loss mode
        // and historyType.
        val subItems = item.children?.map {
            SubAssetListAdapter.SubAssetItem(
                assetAmount = it,
                isProfitLoss = isProfitLoss,
                historyType = historyType
            )
        }
        childAdapter.setItems(subItems)

        binding.header.setOnClickListener(ItemRemoveClickListener(this))

        if (isExpanded) {
            binding.cardBackground.backgroundTintList = ColorStateList.valueOf(resolveColor(R.color.white))
            binding.assetName.setTextColor(resolveColor(R.color.purple_1))
            // A zero duration applies the item's expanded or collapsed state during bind without a
            // visible transition.
            binding.expandableLayout.setDuration(0)
            binding.expandableLayout.setExpanded(true, true)
            binding.expandIcon.rotation = 180f
            binding.changePercent.backgroundTintList = ColorStateList.valueOf(resolveColor(R.color.purple_1_07))
            binding.changePercentage.backgroundTintList = ColorStateList.valueOf(resolveColor(R.color.purple_1_07))
        } else {
            binding.cardBackground.backgroundTintList = ColorStateList.valueOf(resolveColor(R.color.purple_3))
            binding.assetName.setTextColor(resolveColor(R.color.white))
            binding.expandableLayout.setDuration(0)
            binding.expandableLayout.setExpanded(false, true)
            binding.expandIcon.rotation = 0f
            binding.changePercent.backgroundTintList = ColorStateList.valueOf(resolveColor(R.color.white_10))
            binding.changePercentage.backgroundTintList = ColorStateList.valueOf(resolveColor(R.color.white_10))
        }
    }

    fun resolveColor(colorId: Int): Int {
        return ContextCompat.getColor(itemView.context, colorId)
    }

    /**
     * Missing preferences count as privacy off; bind calls this several times, and each call reads
     * the preferences again.
     */
    fun isPrivacyModeOn(): Boolean {
        return itemView.context.getAppPreferences()?.isValuesHidden() ?: false
    }
}
