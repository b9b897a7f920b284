package app.di.provider;

import app.data.repository.CategoryRepository;

/**
 * Creates a new DeviceSyncUseCase on every get(); the repository is fetched from its provider each
 * time, not held.
 */
public final class DeviceSyncUseCaseFactory implements javax.inject.Provider {
	public final javax.inject.Provider<CategoryRepository> provider;

	public DeviceSyncUseCaseFactory(javax.inject.Provider<CategoryRepository> provider) {
		this.provider = provider;
	}

	@Override
	public Object get() {
		CategoryRepository categoryRepository = provider.get();
		return new DeviceSyncUseCase(categoryRepository);
	}
}
