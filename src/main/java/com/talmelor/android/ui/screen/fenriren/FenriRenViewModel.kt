package com.talmelor.android.ui.screen.fenriren

/** The editable-asset view model under the name the add-asset screen declares it by. */
typealias FenriRenViewModel = app.fenriren.category.AssetEditorViewModel
