/*
 * Supplies a repository on demand from one injected ApiService provider, held in a final field.
 */
package app.data.repository;

import app.network.api.ApiService;

/**
 * Builds a new SubscriptionRepository from the ApiService on each get().
 */
public final class PortfolioRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ApiService> apiServiceProvider;

    public PortfolioRepositoryFactory(javax.inject.Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public Object get() {
        // Each call asks the provider afresh, so whether instances share an ApiService depends on
        // that provider's scoping.
        return new SubscriptionRepository(apiServiceProvider.get());
    }
}
