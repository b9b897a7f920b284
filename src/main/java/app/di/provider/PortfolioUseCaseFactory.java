package app.di.provider;

import app.data.repository.SubscriptionRepository;

/**
 * Creates a new SettingsUseCase on every get(); the repository is fetched from its provider each
 * time, not held.
 */
public final class PortfolioUseCaseFactory implements javax.inject.Provider {
	public final javax.inject.Provider<SubscriptionRepository> provider;

	public PortfolioUseCaseFactory(javax.inject.Provider<SubscriptionRepository> provider) {
		this.provider = provider;
	}

	@Override
	public Object get() {
		SubscriptionRepository subscriptionRepository = provider.get();
		return new SettingsUseCase(subscriptionRepository);
	}
}
