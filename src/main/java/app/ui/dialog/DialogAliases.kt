package app.ui.dialog

/** Dialogs under the names the device and portfolio screens declare them by. */
typealias SyncDeviceDialog = TextEntryDialog
typealias CreatePortfolioDialog = PortfolioPickerDialog
