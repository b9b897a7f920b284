/*
 * Builds an AppPreferences around the LocalStorage taken from the injected provider; each get call
 * asks that provider once and wraps whatever it returns.
 */
package app.storage;

import app.prefs.AppPreferences;

import java.util.Objects;

public final class AppPreferencesProvider implements javax.inject.Provider {
    public final StorageModule module;
    public final javax.inject.Provider<LocalStorage> localStorageProvider;

    public AppPreferencesProvider(StorageModule module, javax.inject.Provider<LocalStorage> localStorageProvider) {
        this.module = module;
        this.localStorageProvider = localStorageProvider;
    }

    /**
     * The module is only null-checked, and only after the storage has been fetched; a null module
     * throws NullPointerException and no AppPreferences is built.
     */
    @Override
    public Object get() {
        LocalStorage localStorage = localStorageProvider.get();
        Objects.requireNonNull(module);
        return new AppPreferences(localStorage);
    }
}
