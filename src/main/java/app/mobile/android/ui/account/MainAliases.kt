package app.mobile.android.ui.account

/** The names MainActivity imports its view model and review-prompt steps under. */
typealias MainViewModel = app.account.AssetsViewModel
typealias AppCountMapper = app.account.ReviewPromptMapper
typealias LogTypeMapper = app.account.DialogTypeMapper
