package app.di.provider;

import app.data.repository.SubscriptionRepository;

/**
 * Creates a new CustomAssetUseCase on every get(); the repository is fetched from its provider each
 * time, not held.
 */
public final class CustomAssetUseCaseFactory implements javax.inject.Provider {
	public final javax.inject.Provider<SubscriptionRepository> provider;

	public CustomAssetUseCaseFactory(javax.inject.Provider<SubscriptionRepository> provider) {
		this.provider = provider;
	}

	@Override
	public Object get() {
		SubscriptionRepository subscriptionRepository = provider.get();
		return new CustomAssetUseCase(subscriptionRepository);
	}
}
