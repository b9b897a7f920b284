package app.account

/** The activity-scoped view model under the name the tab screens declare it by. */
typealias MainViewModel = AssetsViewModel

/** The biometric/config flag view model under the name BiometricPromptActivity declares it by. */
typealias ConfigurationViewModel = ConfigFlagViewModel
