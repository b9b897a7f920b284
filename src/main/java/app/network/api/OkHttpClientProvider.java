/*
 * Builds the app's HTTP client. Each get() takes the current AppPreferences from configProvider
 * and starts from the settings of a fresh default OkHttpClient. It adds an AuthHeaderInterceptor
 * built from those preferences and applies NetworkConfig.TIMEOUT as seconds to the call and
 * connect timeouts before building.
 */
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
    public final NetworkModule module;
    public final javax.inject.Provider<AppPreferences> configProvider;

    public OkHttpClientProvider(NetworkModule module, javax.inject.Provider<AppPreferences> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        NetworkModule instance = this.module;
        AppPreferences config = configProvider.get();
        Objects.requireNonNull(instance);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "appConfig");
        OkHttpClient baseClient = new OkHttpClient();
        // Start a builder from the settings of a default client
        OkHttpClient.Builder builder = baseClient.newBuilder();
        AuthHeaderInterceptor interceptor = new AuthHeaderInterceptor(config);
        builder.addInterceptor(interceptor);
        // TIMEOUT is an Integer, so a null value would throw on unboxing. A value of 30 gives a
        // 30-second limit for the whole call and another 30 seconds for connecting.
        Integer timeout = NetworkConfig.TIMEOUT;
        long callTimeout = timeout.intValue();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.callTimeout(callTimeout, unit);
        // Read and write timeouts are not set here, so they keep the defaults copied from
        // baseClient.
        long connectTimeout = timeout.intValue();
        builder.connectTimeout(connectTimeout, unit);
        return builder.build();
    }
}
