/*
 * Wraps the injected LocalStorage in a new LocalNotificationStore. Every source and completable
 * shown here reads or writes through that store's localStorage field.
 */
package app.storage;

import java.util.Objects;

public final class NotificationStoreProvider implements javax.inject.Provider {
    public final StorageModule module;
    public final javax.inject.Provider<LocalStorage> localStorageProvider;

    public NotificationStoreProvider(StorageModule module, javax.inject.Provider<LocalStorage> localStorageProvider) {
        this.module = module;
        this.localStorageProvider = localStorageProvider;
    }

    @Override
    public Object get() {
        LocalStorage localStorage = localStorageProvider.get();
        Objects.requireNonNull(module);
        return new LocalNotificationStore(localStorage);
    }
}
