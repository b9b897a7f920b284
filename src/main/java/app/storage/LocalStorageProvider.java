/*
 * Builds a LocalStorage from a Gson and a SharedPreferences, each fetched from its own injected
 * provider on every get call. Whether those instances are shared therefore depends on how the
 * providers are wired.
 */
package app.storage;

import android.content.SharedPreferences;

import java.util.Objects;

public final class LocalStorageProvider implements javax.inject.Provider {
    public final StorageModule module;
    public final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    public final javax.inject.Provider<SharedPreferences> preferencesProvider;

    public LocalStorageProvider(
            StorageModule module,
            javax.inject.Provider<com.google.gson.Gson> gsonProvider,
            javax.inject.Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Both dependencies are fetched before the module null check, so with a null module both
     * providers still run before the NullPointerException is thrown.
     */
    @Override
    public Object get() {
        com.google.gson.Gson gson = gsonProvider.get();
        SharedPreferences preferences = preferencesProvider.get();
        Objects.requireNonNull(module);
        return new LocalStorage(gson, preferences);
    }
}
