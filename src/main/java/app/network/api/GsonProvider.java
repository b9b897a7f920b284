package app.network.api;


import com.google.gson.GsonBuilder;

import java.util.Objects;

/**
 * Each call to get() builds a new instance; nothing is cached here.
 */
public final class GsonProvider implements javax.inject.Provider {
    public final NetworkModule module;

    public GsonProvider(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        // Dates in the API format; pretty printing as the API client always had.
        return new GsonBuilder().setPrettyPrinting().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
    }
}
