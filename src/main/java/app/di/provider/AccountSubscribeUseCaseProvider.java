package app.di.provider;

import app.data.repository.AccountRepository;

/**
 * Creates a new AccountSubscribeUseCase on every get(); the repository is fetched from its
 * provider each time, not held.
 */
public final class AccountSubscribeUseCaseProvider implements k.a.a {
	public final k.a.a<AccountRepository> provider;

	public AccountSubscribeUseCaseProvider(k.a.a<AccountRepository> provider) {
		this.provider = provider;
	}

	@Override
	public Object get() {
		AccountRepository accountRepository = provider.get();
		return new AccountSubscribeUseCase(accountRepository);
	}
}
