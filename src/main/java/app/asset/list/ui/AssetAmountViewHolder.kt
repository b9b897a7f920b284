/*
 * Fills one sub-asset row from its AssetAmount: the abbreviation, the total with the selected
 * currency's unit, a change amount and percent, and either an overall profit/loss percentage or a
 * secondary value line. Each bind reads the masking flag and the selected currency from the
 * context's preferences. When values are masked, amounts become MASKED_VALUE in purple_1 and the
 * percent and value views are hidden. Profit/loss items are colored green or red by sign and
 * historyType, while other items keep a purple_1 total. Row clicks go to an
 * AssetAmountClickListener built from this holder and the amount.
 */
package app.asset.list.ui

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.assets.ui.list.SubAssetListAdapter
import app.network.mapping.DateFormatter
import app.history.listeners.HistoryType
import app.portfolios.holder.ModelViewHolder
import app.prefs.AppPreferences
import app.ui.binding.ItemAssetAmountBinding
import app.util.getAppPreferences
import app.util.hide
import app.util.show
import com.talmelor.android.R
import com.talmelor.android.domain.model.common.AssetAmount

class AssetAmountViewHolder(
    private val binding: ItemAssetAmountBinding,
    @JvmField
    val onAssetAmountSelected: (assetAmount: AssetAmount) -> Unit
) : ModelViewHolder<SubAssetListAdapter.SubAssetItem>(binding.root) {

    override fun bind(item: SubAssetListAdapter.SubAssetItem) {
        val assetAmount = item.assetAmount
        val hidden = isBalanceHidden()
        val profitLossType = item.isProfitLoss
        binding.textViewAbbreviation.text = assetAmount.abbreviation
        // When values are not hidden, the preformatted fmtTotal is used, and only a null fmtTotal
        // falls back to formatting total with 0.
        binding.textViewTotal.text = if (hidden) AppPreferences.MASKED_VALUE else assetAmount.fmtTotal
                ?: DateFormatter.format(assetAmount.total, 0)

        val amount = assetAmount.total
        val type = item.historyType

        if (hidden) {
            binding.textViewTotal.setTextColor(resolveColor(R.color.purple_1))
            binding.textViewUnit.setTextColor(resolveColor(R.color.purple_1))
        } else {

            // Profit/loss coloring works like this: with historyType PROFIT_LOSS a positive total
            // is green and a negative one red, and any other type swaps them, so a total of 150
            // with another type is red. A zero total, or a non-profit/loss item, stays purple_1.
            if (profitLossType && amount > 0) {
                val color = if (type == HistoryType.PROFIT_LOSS) R.color.green else R.color.red
                binding.textViewTotal.setTextColor(resolveColor(color))
                binding.textViewUnit.setTextColor(resolveColor(color))
            } else if (profitLossType && amount < 0) {
                val color = if (type == HistoryType.PROFIT_LOSS) R.color.red else R.color.green
                binding.textViewTotal.setTextColor(resolveColor(color))
                binding.textViewUnit.setTextColor(resolveColor(color))
            } else {

                binding.textViewTotal.setTextColor(resolveColor(R.color.purple_1))
                binding.textViewUnit.setTextColor(resolveColor(R.color.purple_1))

            }
        }

        // The unit label comes from the selected currency and falls back to TL_ASSET when
        // preferences or the selection are unavailable.
        val selectedAsset = itemView.context.getAppPreferences()?.getSelectedCurrency()
                ?: AppPreferences.TL_ASSET
        binding.textViewUnit.text = selectedAsset.unit
        // A new listener is set on each bind because the holder is reused for other items.
        itemView.setOnClickListener(AssetAmountClickListener(this, assetAmount))

        val assetChange = assetAmount.change
        // With no change there is nothing to split, so the text is blanked and the percent view
        // hidden.
        if (assetChange == null) {
            binding.textViewSubAssetChange.text = ""
            binding.textViewSubAssetChangePercent.hide()
        } else if (hidden) {
            binding.textViewSubAssetChangePercent.hide()
            binding.textViewSubAssetChange.text = AppPreferences.MASKED_VALUE
            binding.textViewSubAssetChange.setTextColor(resolveColor(R.color.purple_1))
        } else {
            // parseChange splits fmtChange into amount text and percent text; a null fmtChange
            // leaves both null, which blanks the change text and hides the percent. A falling
            // change is red unless the item is profit/loss with a type other than PROFIT_LOSS,
            // which makes it green.
            if (assetChange < 0) {
                binding.textViewSubAssetChangePercent.show()
                val changePair = assetAmount.fmtChange?.let { DateFormatter.parseChange(it) }
                binding.textViewSubAssetChange.text = changePair?.first
                val changePercentText = changePair?.second
                if (changePercentText.isNullOrEmpty())
                    binding.textViewSubAssetChangePercent.hide()
                else {
                    binding.textViewSubAssetChangePercent.show()
                    binding.textViewSubAssetChangePercent.text = changePercentText
                }
                if (profitLossType && type != HistoryType.PROFIT_LOSS) {
                    binding.textViewSubAssetChange.setTextColor(resolveColor(R.color.green))
                    binding.textViewSubAssetChangePercent.setTextColor(resolveColor(R.color.green))
                } else {
                    binding.textViewSubAssetChange.setTextColor(resolveColor(R.color.red))
                    binding.textViewSubAssetChangePercent.setTextColor(resolveColor(R.color.red))
                }
            } else {
                // A zero or rising change gets the same text handling with the colors reversed:
                // green by default, and red for profit/loss items whose type is not PROFIT_LOSS.
                binding.textViewSubAssetChangePercent.show()
                val changePair = assetAmount.fmtChange?.let { DateFormatter.parseChange(it) }
                binding.textViewSubAssetChange.text = changePair?.first
                val changePercentText = changePair?.second

                if (changePercentText.isNullOrEmpty()) {
                    binding.textViewSubAssetChangePercent.hide()
                } else if (hidden) {
                    binding.textViewSubAssetChangePercent.hide()
                } else {
                    binding.textViewSubAssetChangePercent.show()
                    binding.textViewSubAssetChangePercent.text = changePercentText
                }
                if (profitLossType && type != HistoryType.PROFIT_LOSS) {
                    binding.textViewSubAssetChange.setTextColor(resolveColor(R.color.red))
                    binding.textViewSubAssetChangePercent.setTextColor(resolveColor(R.color.red))
                } else {
                    binding.textViewSubAssetChange.setTextColor(resolveColor(R.color.green))
                    binding.textViewSubAssetChangePercent.setTextColor(resolveColor(R.color.green))
                }
            }
        }

        // Profit/loss rows show the overall percentage instead of the value line, which is always
        // hidden here.
        if (profitLossType) {
            val totalChangePercent = assetAmount.totalChangePercent

            if (totalChangePercent == null || totalChangePercent == 0.0 || hidden) {
                binding.textViewSubAssetChangePercentage.hide()
            } else {
                binding.textViewSubAssetChangePercentage.show()
                binding.textViewSubAssetChangePercentage.text =
                        assetAmount.fmtTotalChangePercent?.let { DateFormatter.formatPercent(it) }

                // The percentage is red when its sign disagrees with the type: 5.0 with
                // PROFIT_LOSS is green and with another type red, while -5.0 reverses both.
                val isRed =
                        if (totalChangePercent > 0.0)
                            type != HistoryType.PROFIT_LOSS
                        else
                            type == HistoryType.PROFIT_LOSS

                val resId = if (isRed) R.color.red else R.color.green
                binding.textViewSubAssetChangePercentage.setTextColor(resolveColor(resId))
            }
            binding.textViewAssetAmount.hide()
        } else {
            // Other rows hide the percentage and show value formatted with 0, followed by a space
            // and the item's own unit, unless values are masked.
            binding.textViewSubAssetChangePercentage.hide()
            if (hidden) {
                binding.textViewAssetAmount.hide()
            } else {
                binding.textViewAssetAmount.show()

                binding.textViewAssetAmount.text = DateFormatter.format(assetAmount.value, 0) + " " + assetAmount.unit

            }
        }

    }

    /**
     * Turns a color resource into a color int using the row's context.
     */
    private fun resolveColor(@ColorRes colorResId: Int) =
            ContextCompat.getColor(itemView.context, colorResId)

    /**
     * Missing preferences count as not hidden, so values are shown.
     */
    private fun isBalanceHidden() = itemView.context.getAppPreferences()?.isValuesHidden() ?: false
}
