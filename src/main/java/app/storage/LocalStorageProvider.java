package app.storage;

import android.content.SharedPreferences;

import java.util.Objects;

public final class LocalStorageProvider implements k.a.a {
    public final EmptyMarker module;
    public final k.a.a<g.d.f.j_2> gsonProvider;
    public final k.a.a<SharedPreferences> preferencesProvider;

    public LocalStorageProvider(
            EmptyMarker module,
            k.a.a<g.d.f.j_2> gsonProvider,
            k.a.a<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Both providers are called before module is checked, and every call yields a new LocalStorage
     * built from whatever they return.
     */
    @Override
    public Object get() {
        g.d.f.j_2 gson = gsonProvider.get();
        SharedPreferences preferences = preferencesProvider.get();
        Objects.requireNonNull(module);
        return new LocalStorage(gson, preferences);
    }
}
