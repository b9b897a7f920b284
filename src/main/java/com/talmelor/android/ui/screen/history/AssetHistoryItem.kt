/*
 * Immutable tree node: a name, an optional id and optional children.
 */
package com.talmelor.android.ui.screen.history

data class AssetHistoryItem
constructor(
    val displayName: String,
    val id: String?,
    val child: List<AssetHistoryItem>?
)
