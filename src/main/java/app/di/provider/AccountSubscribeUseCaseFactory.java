/*
 * Creates a new AccountSubscribeUseCase on every get(), fetching the AccountRepository from its
 * provider each time instead of holding one.
 */
package app.di.provider;

import app.data.repository.AccountRepository;

public final class AccountSubscribeUseCaseFactory implements javax.inject.Provider {
	public final javax.inject.Provider<AccountRepository> provider;

	public AccountSubscribeUseCaseFactory(javax.inject.Provider<AccountRepository> provider) {
		this.provider = provider;
	}

	@Override
	public Object get() {
		AccountRepository accountRepository = provider.get();
		return new AccountSubscribeUseCase(accountRepository);
	}
}
