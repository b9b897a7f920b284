package app.asset.list.model

/** The asset list row and pie data under the names the asset screens import them by. */
typealias AssetListItem = app.ui.main.assets.model.MyAssetListItem
typealias AssetPieData = app.ui.main.assets.model.MyAssetPieData
