/*
 * Builds view holders for sub-asset rows and defines the row item and click callback they use.
 * Each row is inflated, and its seven text views are looked up in a fixed order. They are bundled
 * with the ConstraintLayout root into an ItemAssetAmountBinding. The holder gets a
 * SubAssetClickAction that reaches the listener field when a row is clicked. SubAssetItem gives
 * value equality over its three fields.
 */
package app.assets.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.asset.list.ui.AssetAmountViewHolder
import app.history.listeners.HistoryType
import app.ui.binding.ItemAssetAmountBinding
import app.ui.holder.BaseRecyclerAdapter
import com.talmelor.android.R
import com.talmelor.android.domain.model.common.AssetAmount

class SubAssetListAdapter(context: Context) : BaseRecyclerAdapter<SubAssetListAdapter.SubAssetItem>(context) {
    /**
     * This is assigned from outside after construction, and while it is null, clicks on a row are
     * dropped by SubAssetClickAction.
     */
    var listener: SubAssetClickListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflates with the parent's context and leaves attaching the row to the RecyclerView.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_my_assets_sub_list_item, parent, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.textViewAssetAmount
        // missingId is updated before each lookup, so the thrown message names the first view not
        // found.
        val textViewAssetAmount = view.findViewById<TextView>(R.id.textViewAssetAmount)
        if (textViewAssetAmount != null) {
            missingId = R.id.textViewAssetChange
            val textViewAssetChange = view.findViewById<TextView>(R.id.textViewAssetChange)
            if (textViewAssetChange != null) {
                missingId = R.id.textViewAssetName
                val textViewAssetName = view.findViewById<TextView>(R.id.textViewAssetName)
                if (textViewAssetName != null) {
                    missingId = R.id.textViewAssetUnit
                    val textViewAssetUnit = view.findViewById<TextView>(R.id.textViewAssetUnit)
                    if (textViewAssetUnit != null) {
                        missingId = R.id.textViewAssetValue
                        val textViewAssetValue = view.findViewById<TextView>(R.id.textViewAssetValue)
                        if (textViewAssetValue != null) {
                            missingId = R.id.textViewSubAssetChangePercent
                            val textViewSubAssetChangePercent = view.findViewById<TextView>(R.id.textViewSubAssetChangePercent)
                            if (textViewSubAssetChangePercent != null) {
                                missingId = R.id.textViewSubAssetChangePercentage
                                val textViewSubAssetChangePercentage = view.findViewById<TextView>(R.id.textViewSubAssetChangePercentage)
                                if (textViewSubAssetChangePercentage != null) {
                                    // The root must be a ConstraintLayout, and any other root
                                    // fails this cast with ClassCastException.
                                    val root = view as ConstraintLayout
                                    val binding = ItemAssetAmountBinding(
                                        root, textViewAssetAmount, textViewAssetChange, textViewAssetName,
                                        textViewAssetUnit, textViewAssetValue, textViewSubAssetChangePercent,
                                        textViewSubAssetChangePercentage
                                    )
                                    // The click action holds this adapter rather than the
                                    // listener, so a listener set after the holder is built still
                                    // receives clicks.
                                    return AssetAmountViewHolder(
                                        binding,
                                        SubAssetClickAction(this)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null, and the message names that id through
        // its resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Holds one row's data, with equals, hashCode and toString written out over all three
     * constructor fields.
     */
    class SubAssetItem constructor(
        val assetAmount: AssetAmount,
        val isProfitLoss: Boolean,
        val historyType: HistoryType
    ) {
        /**
         * Two items are equal only when assetAmount, isProfitLoss and historyType all match, and
         * the first and last are compared with their own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is SubAssetItem) {
                return false
            }

            val item = other as SubAssetItem?

            if (assetAmount != item!!.assetAmount) {
                return false
            }
            if (isProfitLoss != item.isProfitLoss) {
                return false
            }
            return historyType == item.historyType
        }

        /**
         * Mixes the fields with multiplier 31, in the same order that equals checks them, so equal
         * items hash alike. For example, an assetAmount hash of 5 with isProfitLoss true gives
         * 31*5+1 = 156 before historyType is added.
         */
        override fun hashCode(): Int {
            var result: Int = assetAmount.hashCode()
            result = 31 * result + (if (isProfitLoss) 1 else 0)
            result = 31 * result + historyType.hashCode()
            return result
        }

        /**
         * Prints all three fields in constructor order under the label Item.
         */
        override fun toString(): String {
            return "Item(assetAmount=$assetAmount, isProfitLoss=$isProfitLoss, historyType=$historyType)"
        }
    }

    /**
     * Receives the AssetAmount of a clicked sub-asset row once it is assigned to listener.
     */
    interface SubAssetClickListener {
        fun onAssetClick(asset: AssetAmount)
    }
}
