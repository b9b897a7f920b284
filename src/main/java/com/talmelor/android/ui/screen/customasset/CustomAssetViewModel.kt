package com.talmelor.android.ui.screen.customasset

/** The editable-asset view model under the name the add-asset screen declares it by. */
typealias CustomAssetViewModel = app.customasset.category.AssetEditorViewModel
