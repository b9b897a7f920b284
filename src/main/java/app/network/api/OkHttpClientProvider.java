package app.network.api;

import app.NetworkConfig;
import app.prefs.AppPreferences;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import l.o.b.k_2;

import o.d0;

/**
 * Builds a client from default settings plus a ConfigInterceptor, using the preferences that
 * configProvider returns when get() runs.
 */
public final class OkHttpClientProvider implements k.a.a {
    public final ApiConfig module;
    public final k.a.a<AppPreferences> configProvider;

    public OkHttpClientProvider(ApiConfig module, k.a.a<AppPreferences> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        ApiConfig instance = this.module;
        AppPreferences config = configProvider.get();
        Objects.requireNonNull(instance);
        k_2.g(config, "appConfig");
        // This client is used only as a source of settings. Fields copied below keep its values,
        // and everything after them overrides them.
        d0 baseClient = new d0(new d0.a());
        k_2.g(baseClient, "okHttpClient");
        // Start a builder from the settings of a default client
        d0.a builder = new d0.a();
        builder.a = baseClient.o_3;
        builder.b = baseClient.p;
        j.c.a0.a.b(builder.c_3, baseClient.q);
        j.c.a0.a.b(builder.d_3, baseClient.r);
        builder.e = baseClient.s;
        builder.f = baseClient.t_2;
        builder.g = baseClient.u_2;
        builder.h = baseClient.v;
        builder.i = baseClient.w;
        builder.j = baseClient.x;
        builder.k = baseClient.y;
        builder.l_3 = baseClient.z;
        builder.m = baseClient.A;
        builder.n = baseClient.B;
        builder.o_3 = baseClient.C;
        builder.p = baseClient.D;
        builder.q = baseClient.E;
        builder.r = baseClient.F;
        builder.s = baseClient.G;
        builder.t_2 = baseClient.H;
        builder.u_2 = baseClient.I;
        builder.v = baseClient.J;
        builder.w = baseClient.K;
        builder.x = baseClient.L;
        builder.y = baseClient.M;
        builder.z = baseClient.N;
        builder.A = baseClient.O;
        builder.B = baseClient.P;
        builder.C = baseClient.Q;
        ConfigInterceptor interceptor = new ConfigInterceptor(config);
        k_2.g(interceptor, "interceptor");
        // Appended after any entries copied from baseClient.
        builder.c_3.add(interceptor);
        // Both timeouts read TIMEOUT as seconds, so a value of 30 gives 30 seconds each. A null
        // TIMEOUT throws on intValue().
        Integer timeout = NetworkConfig.TIMEOUT;
        long callTimeout = timeout.intValue();
        TimeUnit unit = TimeUnit.SECONDS;
        k_2.g(unit, "unit");
        builder.x = o.o0.c.b("timeout", callTimeout, unit);
        long connectTimeout = timeout.intValue();
        k_2.g(unit, "unit");
        builder.y = o.o0.c.b("timeout", connectTimeout, unit);
        return new d0(builder);
    }
}
