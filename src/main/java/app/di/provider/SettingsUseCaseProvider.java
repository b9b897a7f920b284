package app.di.provider;

import app.data.repository.SubscriptionRepository;

/**
 * Creates a new SettingsUseCase on every get(); the repository is fetched from its provider each
 * time, not held.
 */
public final class SettingsUseCaseProvider implements k.a.a {
	public final k.a.a<SubscriptionRepository> provider;

	public SettingsUseCaseProvider(k.a.a<SubscriptionRepository> provider) {
		this.provider = provider;
	}

	@Override
	public Object get() {
		SubscriptionRepository subscriptionRepository = provider.get();
		return new SettingsUseCase(subscriptionRepository);
	}
}
