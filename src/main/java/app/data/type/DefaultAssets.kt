package app.data.type

/** The default currency assets (AppPreferences' companion) under the name the add-asset screen reads them by. */
typealias DefaultAssets = app.prefs.AppPreferences
