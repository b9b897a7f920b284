package app.assets.select.model

import app.prefs.AssetType
import com.talmelor.android.domain.model.common.Asset

/**
 * View model for the rows in RecyclerView
 * Primarily used to display {@linkplain Asset assets}.
 * See also {@link ShowAllViewHolder}
 */
data class AssetListItemModel(
    val assetCategory: AssetType = AssetType.OTHER,
    val asset: Asset,
    val showFavButton: Boolean = false
)
