package app.di.provider;

import app.data.repository.PortfolioRepository;

/**
 * Creates a new AssetUseCase on every get(); the repository is fetched from its provider each
 * time, not held.
 */
public final class AssetUseCaseProvider implements k.a.a {
	public final k.a.a<PortfolioRepository> provider;

	public AssetUseCaseProvider(k.a.a<PortfolioRepository> provider) {
		this.provider = provider;
	}

	@Override
	public Object get() {
		PortfolioRepository portfolioRepository = provider.get();
		return new AssetUseCase(portfolioRepository);
	}
}
