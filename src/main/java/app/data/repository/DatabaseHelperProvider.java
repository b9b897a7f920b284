package app.data.repository;

import app.storage.NotificationStore;

/**
 * Builds a new SettingsRepository from the NotificationStore on each get().
 */
public final class DatabaseHelperProvider implements k.a.a {
    public final k.a.a<NotificationStore> databaseProvider;

    public DatabaseHelperProvider(k.a.a<NotificationStore> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        return new SettingsRepository(databaseProvider.get());
    }
}
