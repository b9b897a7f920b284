/*
 * Builds the view holders for the asset list. Each row is inflated from one layout, its views are
 * found by id in a fixed order, and they are packed into an AssetItemBinding. The holder also
 * receives two action objects, ExpandToggleAction and AssetSelectAction, which hold this adapter
 * and pass calls on to its expandListener and assetSelectListener. A row layout that lacks any
 * required view fails with an exception naming the first id that was not found.
 */
package app.assets.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.asset.list.ui.AssetViewHolder
import app.ui.binding.AssetItemBinding
import app.ui.assets.model.ChildAsset
import app.ui.holder.BaseRecyclerAdapter
import app.ui.main.assets.model.MyAssetListItem
import com.talmelor.android.R
import com.talmelor.android.domain.model.common.AssetAmount
import net.cachapa.expandablelayout.ExpandableLayout

/**
 * Both listeners may be null, and then the matching forwarding action does nothing.
 */
class AssetListAdapter(
    context: Context,
    val expandListener: ((position: Int) -> Unit)?,
    val assetSelectListener: ((asset: ChildAsset, item: AssetAmount) -> Unit)?
) : BaseRecyclerAdapter<MyAssetListItem>(context) {
    /**
     * viewType is ignored, so every row gets the same layout and holder type.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false so the RecyclerView can attach the row itself, while parent still
        // supplies its layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_my_asset_list_item, parent, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.expandableLayoutSubAssets
        // missingId is set before each lookup, and the checks run in this order, so only the first
        // view that cannot be found is reported.
        val expandableLayoutSubAssets = view.findViewById<ExpandableLayout>(R.id.expandableLayoutSubAssets)
        if (expandableLayoutSubAssets != null) {
            missingId = R.id.imageViewExpand
            val imageViewExpand = view.findViewById<ImageView>(R.id.imageViewExpand)
            if (imageViewExpand != null) {
                missingId = R.id.linearLayoutMajorAsset
                val linearLayoutMajorAsset = view.findViewById<ConstraintLayout>(R.id.linearLayoutMajorAsset)
                if (linearLayoutMajorAsset != null) {
                    // The root is cast to LinearLayout, so a layout with another root type throws
                    // ClassCastException here instead of the missing-view exception.
                    val root = view as LinearLayout
                    missingId = R.id.recyclerViewSubAssets
                    val recyclerViewSubAssets = view.findViewById<RecyclerView>(R.id.recyclerViewSubAssets)
                    if (recyclerViewSubAssets != null) {
                        missingId = R.id.textViewAssetChange
                        val textViewAssetChange = view.findViewById<TextView>(R.id.textViewAssetChange)
                        if (textViewAssetChange != null) {
                            missingId = R.id.textViewAssetChangePercent
                            val textViewAssetChangePercent = view.findViewById<TextView>(R.id.textViewAssetChangePercent)
                            if (textViewAssetChangePercent != null) {
                                missingId = R.id.textViewAssetChangePercentage
                                val textViewAssetChangePercentage = view.findViewById<TextView>(R.id.textViewAssetChangePercentage)
                                if (textViewAssetChangePercentage != null) {
                                    missingId = R.id.textViewAssetName
                                    val textViewAssetName = view.findViewById<TextView>(R.id.textViewAssetName)
                                    if (textViewAssetName != null) {
                                        missingId = R.id.textViewAssetUnit
                                        val textViewAssetUnit = view.findViewById<TextView>(R.id.textViewAssetUnit)
                                        if (textViewAssetUnit != null) {
                                            missingId = R.id.textViewAssetValue
                                            val textViewAssetValue = view.findViewById<TextView>(R.id.textViewAssetValue)
                                            if (textViewAssetValue != null) {
                                                missingId = R.id.textviewChangePercentageTooltip
                                                val textviewChangePercentageTooltip = view.findViewById<TextView>(R.id.textviewChangePercentageTooltip)
                                                if (textviewChangePercentageTooltip != null) {
                                                    missingId = R.id.textviewChangeTooltip
                                                    val textviewChangeTooltip = view.findViewById<TextView>(R.id.textviewChangeTooltip)
                                                    if (textviewChangeTooltip != null) {
                                                        // The root view is passed in two argument positions,
                                                        // first and fifth.
                                                        val binding = AssetItemBinding(
                                                            root, expandableLayoutSubAssets, imageViewExpand,
                                                            linearLayoutMajorAsset, root, recyclerViewSubAssets,
                                                            textViewAssetChange, textViewAssetChangePercent,
                                                            textViewAssetChangePercentage, textViewAssetName,
                                                            textViewAssetUnit, textViewAssetValue,
                                                            textviewChangePercentageTooltip, textviewChangeTooltip
                                                        )
                                                        // The holder gets action objects rather than the
                                                        // listener lambdas, so clicks reach whatever
                                                        // listeners this adapter holds, and a null listener
                                                        // is skipped.
                                                        return AssetViewHolder(
                                                            binding,
                                                            ExpandToggleAction(this),
                                                            AssetSelectAction(this)
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after some findViewById returned null. getResourceName turns
        // missingId into its full resource name, for example one ending in ":id/textViewAssetUnit"
        // if that view was absent.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
