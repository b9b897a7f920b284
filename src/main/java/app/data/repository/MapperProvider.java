package app.data.repository;

import app.network.api.ApiService;

/**
 * Builds a new SupportRepository from the ApiService on each get().
 */
public final class MapperProvider implements k.a.a {
    public final k.a.a<ApiService> apiServiceProvider;

    public MapperProvider(k.a.a<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public Object get() {
        return new SupportRepository(apiServiceProvider.get());
    }
}
