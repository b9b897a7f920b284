package app.network.api;

import app.NetworkConfig;
import app.prefs.AppPreferences;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Builds a client from default settings plus an AuthHeaderInterceptor, using the preferences that
 * configProvider returns when get() runs.
 */
public final class OkHttpClientProvider implements javax.inject.Provider {
    public final ApiConfig module;
    public final javax.inject.Provider<AppPreferences> configProvider;

    public OkHttpClientProvider(ApiConfig module, javax.inject.Provider<AppPreferences> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        ApiConfig instance = this.module;
        AppPreferences config = configProvider.get();
        Objects.requireNonNull(instance);
        // Both timeouts read TIMEOUT as seconds, so a value of 30 gives 30 seconds each.
        long timeout = NetworkConfig.TIMEOUT;
        return new OkHttpClient().newBuilder()
                .addInterceptor(new AuthHeaderInterceptor(config))
                .callTimeout(timeout, TimeUnit.SECONDS)
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .build();
    }
}
