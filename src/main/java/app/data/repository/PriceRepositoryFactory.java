/*
 * Supplies a repository on demand, built from an ApiService provider and a NotificationStore
 * provider stored at construction.
 */
package app.data.repository;

import app.network.api.ApiService;
import app.storage.NotificationStore;

/**
 * Builds a new PortfolioRepository on each get(). The ApiService is fetched before the
 * NotificationStore.
 */
public final class PriceRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ApiService> apiServiceProvider;
    public final javax.inject.Provider<NotificationStore> databaseProvider;

    public PriceRepositoryFactory(javax.inject.Provider<ApiService> apiServiceProvider, javax.inject.Provider<NotificationStore> databaseProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        // Every call queries both providers again, so sharing of the service and store depends
        // only on how those providers are scoped.
        return new PortfolioRepository(apiServiceProvider.get(), databaseProvider.get());
    }
}
