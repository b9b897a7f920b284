package app.di.provider;

import app.data.repository.SupportRepository;

/**
 * Creates a new PortfolioUseCase on every get(); the repository is fetched from its provider each
 * time, not held.
 */
public final class PortfolioUseCaseFactory implements javax.inject.Provider {
	public final javax.inject.Provider<SupportRepository> provider;

	public PortfolioUseCaseFactory(javax.inject.Provider<SupportRepository> provider) {
		this.provider = provider;
	}

	@Override
	public Object get() {
		SupportRepository supportRepository = provider.get();
		return new PortfolioUseCase(supportRepository);
	}
}
