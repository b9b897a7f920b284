/*
 * Supplies a repository on demand from one injected NotificationStore provider.
 */
package app.data.repository;

import app.storage.NotificationStore;

/**
 * Builds a new SettingsRepository from the NotificationStore on each get().
 */
public final class SettingsRepositoryFactory implements javax.inject.Provider {
    public final javax.inject.Provider<NotificationStore> databaseProvider;

    public SettingsRepositoryFactory(javax.inject.Provider<NotificationStore> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        // The provider is consulted on every call; because the raw Provider returns Object,
        // callers must cast the result.
        return new SettingsRepository(databaseProvider.get());
    }
}
