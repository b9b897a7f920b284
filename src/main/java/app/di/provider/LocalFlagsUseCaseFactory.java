package app.di.provider;

import app.data.repository.LocalRepository;

/**
 * Creates a new LocalFlagsUseCase on every get(); the repository is fetched from its provider each
 * time.
 */
public final class LocalFlagsUseCaseFactory implements javax.inject.Provider {
	public final javax.inject.Provider<LocalRepository> provider;

	public LocalFlagsUseCaseFactory(javax.inject.Provider<LocalRepository> provider) {
		this.provider = provider;
	}

	@Override
	public Object get() {
		LocalRepository localRepository = provider.get();
		return new LocalFlagsUseCase(localRepository);
	}
}
