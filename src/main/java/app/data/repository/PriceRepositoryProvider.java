package app.data.repository;

import app.network.api.ApiService;
import app.storage.NotificationStore;

/**
 * Builds a new PortfolioRepository on each get(). The ApiService is fetched before the
 * NotificationStore.
 */
public final class PriceRepositoryProvider implements k.a.a {
    public final k.a.a<ApiService> apiServiceProvider;
    public final k.a.a<NotificationStore> databaseProvider;

    public PriceRepositoryProvider(k.a.a<ApiService> apiServiceProvider, k.a.a<NotificationStore> databaseProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        return new PortfolioRepository(apiServiceProvider.get(), databaseProvider.get());
    }
}
