/*
 * Bundles assets, their colors and an animation flag for a pie.
 */
package app.ui.main.assets.model

import com.talmelor.android.domain.model.common.AssetAmount

data class MyAssetPieData(
    val data: List<AssetAmount>,
    val withAnimation: Boolean,
    val mainColors: List<Int>
)
