package app.di.provider;

import app.data.repository.LocalRepository;

/**
 * Creates a new PortfolioUseCase on every get(); the repository is fetched from its provider each
 * time.
 */
public final class PreferenceUseCaseFactory implements javax.inject.Provider {
	public final javax.inject.Provider<LocalRepository> provider;

	public PreferenceUseCaseFactory(javax.inject.Provider<LocalRepository> provider) {
		this.provider = provider;
	}

	@Override
	public Object get() {
		LocalRepository localRepository = provider.get();
		return new PortfolioUseCase(localRepository);
	}
}
