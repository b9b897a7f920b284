package app.di.provider;

import app.data.repository.PortfolioRepository;

/**
 * Creates a new AssetHistoryUseCase on every get(); the repository is fetched from its provider
 * each time, not held.
 */
public final class AssetHistoryUseCaseProvider implements k.a.a {
	public final k.a.a<PortfolioRepository> provider;

	public AssetHistoryUseCaseProvider(k.a.a<PortfolioRepository> provider) {
		this.provider = provider;
	}

	@Override
	public Object get() {
		PortfolioRepository portfolioRepository = provider.get();
		return new AssetHistoryUseCase(portfolioRepository);
	}
}
