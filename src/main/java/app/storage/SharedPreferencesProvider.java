/*
 * Opens the app's SharedPreferences file named after the package name in MODE_PRIVATE;
 * LocalStorageProvider's preferences provider can supply this to LocalStorage.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

public final class SharedPreferencesProvider implements javax.inject.Provider {
    public final StorageModule module;
    public final javax.inject.Provider<Context> contextProvider;

    public SharedPreferencesProvider(StorageModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        Objects.requireNonNull(module);
        // Using the package name as the file name means every call opens the same preferences
        // file.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // Enforces the non-null contract of the provider so that a null result fails here with a
        // clear message.
        Objects.requireNonNull(sharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
        return sharedPreferences;
    }
}
