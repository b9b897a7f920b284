package app.di.provider;

import app.data.repository.AssetRepository;

/**
 * Creates a new AccountUseCase on every get(); the repository is fetched from its provider each
 * time.
 */
public final class AccountUseCaseFactory implements javax.inject.Provider {
	public final javax.inject.Provider<AssetRepository> provider;

	public AccountUseCaseFactory(javax.inject.Provider<AssetRepository> provider) {
		this.provider = provider;
	}

	@Override
	public Object get() {
		AssetRepository assetRepository = provider.get();
		return new AccountUseCase(assetRepository);
	}
}
