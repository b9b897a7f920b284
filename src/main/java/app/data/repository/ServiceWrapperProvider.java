package app.data.repository;

import app.network.api.ApiService;

/**
 * Builds a new CategoryRepository from the ApiService on each get().
 */
public final class ServiceWrapperProvider implements k.a.a {
    public final k.a.a<ApiService> apiServiceProvider;

    public ServiceWrapperProvider(k.a.a<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public Object get() {
        return new CategoryRepository(apiServiceProvider.get());
    }
}
