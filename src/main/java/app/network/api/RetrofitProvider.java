package app.network.api;

import g.d.f.j_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import l.o.b.k_2;

import o.d0;
import o.z;

import r.o_2;
import r.s;

public final class RetrofitProvider implements k.a.a {
    public final ApiConfig module;
    public final k.a.a<d0> okHttpClientProvider;
    public final k.a.a<j_2> gsonProvider;

    public RetrofitProvider(ApiConfig module, k.a.a<d0> okHttpClientProvider, k.a.a<j_2> gsonProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        ApiConfig instance = this.module;
        d0 okHttpClient = okHttpClientProvider.get();
        j_2 gson = gsonProvider.get();
        Objects.requireNonNull(instance);
        k_2.g(okHttpClient, "okHttpClient");
        k_2.g(gson, "gson");
        o_2 platform = o_2.a;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        // This literal appears four times in this method; all copies must stay identical.
        k_2.g("https://api.service.example/v2/", "$this$toHttpUrlOrNull");
        z baseUrl = null;
        try {
            k_2.g("https://api.service.example/v2/", "$this$toHttpUrl");
            z.a urlBuilder = new z.a();
            urlBuilder.d(null, "https://api.service.example/v2/");
            baseUrl = urlBuilder.a();
        } catch (IllegalArgumentException ignored) {
            // an unparsable URL is reported below
        }
        // baseUrl stays null when the builder rejects the string, so any parse failure ends in
        // this exception.
        if (baseUrl == null) {
            throw new IllegalArgumentException("Illegal URL: https://api.service.example/v2/");
        }
        List<String> pathSegments = baseUrl.g_4;
        // A URL ending in "/" has an empty last segment: ".../v2/" gives ["v2", ""]. Without it,
        // standard relative resolution would drop "v2" from every endpoint path.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        callAdapterFactories.add(new r.v.a.f_2(null, false));
        converterFactories.add(new r.w.a.a(gson));
        Executor executor = platform.b();
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        adapterFactories.add(platform.a(executor));
        ArrayList converters = new ArrayList<>(converterFactories.size() + 1);
        // r.a goes first, ahead of the gson converter. The size + 1 capacity leaves room for it.
        converters.add(new r.a());
        converters.addAll(converterFactories);
        s retrofit = new s(okHttpClient, baseUrl, Collections.unmodifiableList(converters),
                Collections.unmodifiableList(adapterFactories), executor, false);
        k_2.f(retrofit, "Builder().baseUrl(BuildC\u2026on))\n            .build()");
        return retrofit;
    }
}
