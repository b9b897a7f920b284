/*
 * Builds a new NotificationUseCase on every get(), fetching the SettingsRepository from its
 * provider each time rather than holding one instance.
 */
package app.di.provider;

import app.data.repository.SettingsRepository;

public final class NotificationUseCaseFactory implements javax.inject.Provider {
	public final javax.inject.Provider<SettingsRepository> provider;

	public NotificationUseCaseFactory(javax.inject.Provider<SettingsRepository> provider) {
		this.provider = provider;
	}

	@Override
	public Object get() {
		SettingsRepository settingsRepository = provider.get();
		return new NotificationUseCase(settingsRepository);
	}
}
