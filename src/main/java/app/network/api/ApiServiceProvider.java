/*
 * Supplies the app's ApiService implementation on request. get() first takes a Retrofit instance
 * from retrofitProvider and null-checks both it and the module. It then checks that ApiService is
 * a standalone interface and asks Retrofit to create the implementation.
 */
package app.network.api;

import java.util.Objects;

import retrofit2.Retrofit;

public final class ApiServiceProvider implements javax.inject.Provider {
    public final NetworkModule module;
    public final javax.inject.Provider<Retrofit> retrofitProvider;

    public ApiServiceProvider(NetworkModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        NetworkModule instance = this.module;
        // The Retrofit instance is fetched before the null checks, so a failure inside
        // retrofitProvider surfaces before the module check.
        Retrofit retrofit = retrofitProvider.get();
        Objects.requireNonNull(instance);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Both checks throw IllegalArgumentException if ApiService is a class or extends another
        // interface, and they run before Retrofit's create does.
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (ApiService.class.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
        // Each get() makes a new proxy; Retrofit routes every ApiService call through it.
        Object service = retrofit.create(ApiService.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(service, "retrofit.create(ApiService::class.java)");
        // get() returns Object to fit the raw Provider type, so callers must cast the result back.
        return (ApiService) service;
    }
}
