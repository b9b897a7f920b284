/*
 * Supplies a repository on demand from a single injected ApiService provider.
 */
package app.data.repository;

import app.network.api.ApiService;

/**
 * Builds a new SupportRepository from the ApiService on each get().
 */
public final class CategoryRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ApiService> apiServiceProvider;

    public CategoryRepositoryFactory(javax.inject.Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public Object get() {
        // The provider is queried anew on each call; callers must cast, since the raw Provider
        // returns Object.
        return new SupportRepository(apiServiceProvider.get());
    }
}
