package com.talmelor.android.ui.account

/** The activity-scoped view model under the name the add-asset screen imports it by. */
typealias MainViewModel = app.account.AssetsViewModel
