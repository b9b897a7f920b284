/*
 * Supplies a repository on demand from a single injected NotificationStore provider.
 */
package app.data.repository;

import app.storage.NotificationStore;

/**
 * Builds a new LocalRepository from the NotificationStore on each get().
 */
public final class LocalRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<NotificationStore> databaseProvider;

    public LocalRepositoryFactory(javax.inject.Provider<NotificationStore> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        // The store provider is queried again on each call; the raw Provider type returns Object,
        // so callers cast.
        return new LocalRepository(databaseProvider.get());
    }
}
