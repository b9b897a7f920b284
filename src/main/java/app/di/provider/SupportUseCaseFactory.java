package app.di.provider;

import app.data.repository.CategoryRepository;

/**
 * Creates a new AlertUseCase on every get(); the repository is fetched from its provider each
 * time, not held.
 */
public final class SupportUseCaseFactory implements javax.inject.Provider {
	public final javax.inject.Provider<CategoryRepository> provider;

	public SupportUseCaseFactory(javax.inject.Provider<CategoryRepository> provider) {
		this.provider = provider;
	}

	@Override
	public Object get() {
		CategoryRepository categoryRepository = provider.get();
		return new AlertUseCase(categoryRepository);
	}
}
