package app.asset.detail

/** The asset search screen under the name the categories screen opens it by. */
typealias AssetDetailFragment = AssetSearchFragment
