/*
 * Prompts SubscriptionViewModel can post through promptType; NOTHING means no prompt.
 */
package app.account

enum class PromptType {
    FORCE_UPDATE, OPTIONAL_UPDATE, RATE_US, NOTIFICATIONS_ENABLE, SHARE, NOTHING, ADD_ASSET
}
