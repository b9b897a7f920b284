package app.storage;

import app.prefs.AppPreferences;

import java.util.Objects;

public final class CurrencyRepositoryProvider implements k.a.a {
    public final EmptyMarker module;
    public final k.a.a<LocalStorage> localStorageProvider;

    public CurrencyRepositoryProvider(EmptyMarker module, k.a.a<LocalStorage> localStorageProvider) {
        this.module = module;
        this.localStorageProvider = localStorageProvider;
    }

    /**
     * Fetches LocalStorage before the module null check and wraps it in a fresh AppPreferences on
     * every call.
     */
    @Override
    public Object get() {
        LocalStorage localStorage = localStorageProvider.get();
        Objects.requireNonNull(module);
        return new AppPreferences(localStorage);
    }
}
