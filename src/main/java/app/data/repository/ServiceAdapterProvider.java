package app.data.repository;

import app.network.api.ApiService;

/**
 * Builds a new SubscriptionRepository from the ApiService on each get().
 */
public final class ServiceAdapterProvider implements k.a.a {
    public final k.a.a<ApiService> apiServiceProvider;

    public ServiceAdapterProvider(k.a.a<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public Object get() {
        return new SubscriptionRepository(apiServiceProvider.get());
    }
}
