package app.di.provider

import app.data.repository.SubscriptionRepository

/**
 * Holds only a SubscriptionRepository reference and exposes no methods.
 */
class SettingsUseCase(private val repository: SubscriptionRepository) {
}
