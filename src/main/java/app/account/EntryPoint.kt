/*
 * Values posted by SubscriptionViewModel.entryPoint once a purchase is verified.
 */
package app.account

enum class EntryPoint {
    MAIN, ONBOARDING
}
