/*
 * Builds a new AssetHistoryUseCase on every get(), fetching the PortfolioRepository from its
 * provider each time rather than holding one instance.
 */
package app.di.provider;

import app.data.repository.PortfolioRepository;

public final class AssetHistoryUseCaseFactory implements javax.inject.Provider {
	public final javax.inject.Provider<PortfolioRepository> provider;

	public AssetHistoryUseCaseFactory(javax.inject.Provider<PortfolioRepository> provider) {
		this.provider = provider;
	}

	@Override
	public Object get() {
		PortfolioRepository portfolioRepository = provider.get();
		return new AssetHistoryUseCase(portfolioRepository);
	}
}
