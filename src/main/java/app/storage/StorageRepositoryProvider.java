package app.storage;

import java.util.Objects;

public final class StorageRepositoryProvider implements k.a.a {
    public final EmptyMarker module;
    public final k.a.a<LocalStorage> localStorageProvider;

    public StorageRepositoryProvider(EmptyMarker module, k.a.a<LocalStorage> localStorageProvider) {
        this.module = module;
        this.localStorageProvider = localStorageProvider;
    }

    /**
     * localStorageProvider.get() runs before the module null check, so it is invoked even when
     * module is null.
     */
    @Override
    public Object get() {
        LocalStorage localStorage = localStorageProvider.get();
        Objects.requireNonNull(module);
        return new LocalNotificationStore(localStorage);
    }
}
