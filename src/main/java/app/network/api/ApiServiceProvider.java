package app.network.api;

import java.util.Objects;

import retrofit2.Retrofit;

public final class ApiServiceProvider implements javax.inject.Provider {
    public final ApiConfig module;
    public final javax.inject.Provider<Retrofit> retrofitProvider;

    public ApiServiceProvider(ApiConfig module, javax.inject.Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        ApiConfig instance = this.module;
        Retrofit retrofit = retrofitProvider.get();
        Objects.requireNonNull(instance);
        return retrofit.create(ApiService.class);
    }
}
