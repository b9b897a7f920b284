package app.data.repository;

import app.storage.NotificationStore;

/**
 * Builds a new LocalRepository from the NotificationStore on each get().
 */
public final class ViewModelFactoryProvider implements k.a.a {
    public final k.a.a<NotificationStore> databaseProvider;

    public ViewModelFactoryProvider(k.a.a<NotificationStore> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        return new LocalRepository(databaseProvider.get());
    }
}
