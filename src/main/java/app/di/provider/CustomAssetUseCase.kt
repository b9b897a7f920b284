package app.di.provider

import app.data.repository.SubscriptionRepository

/**
 * Holds only a SubscriptionRepository, whose API service callers use for custom assets.
 */
class CustomAssetUseCase(@JvmField val repository: SubscriptionRepository) {
}
