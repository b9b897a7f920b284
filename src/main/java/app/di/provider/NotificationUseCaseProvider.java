package app.di.provider;

import app.data.repository.SettingsRepository;

/**
 * Creates a new NotificationUseCase on every get(); the repository is fetched from its provider
 * each time, not held.
 */
public final class NotificationUseCaseProvider implements k.a.a {
	public final k.a.a<SettingsRepository> provider;

	public NotificationUseCaseProvider(k.a.a<SettingsRepository> provider) {
		this.provider = provider;
	}

	@Override
	public Object get() {
		SettingsRepository settingsRepository = provider.get();
		return new NotificationUseCase(settingsRepository);
	}
}
