/*
 * Supplies a repository on demand from a single ApiService provider set at construction.
 */
package app.data.repository;

import app.network.api.ApiService;

/**
 * Builds a new CategoryRepository from the ApiService on each get().
 */
public final class SupportRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ApiService> apiServiceProvider;

    public SupportRepositoryFactory(javax.inject.Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public Object get() {
        // A fresh provider lookup happens on each call, so any reuse of the ApiService is decided
        // by that provider.
        return new CategoryRepository(apiServiceProvider.get());
    }
}
