package app.network.api;

import com.google.gson.Gson;

import java.util.Objects;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitProvider implements javax.inject.Provider {
    public final NetworkModule module;
    public final javax.inject.Provider<OkHttpClient> okHttpClientProvider;
    public final javax.inject.Provider<Gson> gsonProvider;

    public RetrofitProvider(NetworkModule module, javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<Gson> gsonProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        NetworkModule instance = this.module;
        OkHttpClient okHttpClient = okHttpClientProvider.get();
        Gson gson = gsonProvider.get();
        Objects.requireNonNull(instance);
        // The base URL must end in "/": ".../v2/" keeps "v2" in every relative endpoint path.
        // The setting api.base.url points the app at another server (runs and tests on this machine).
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", "https://api.service.example/v2/"))
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }
}
