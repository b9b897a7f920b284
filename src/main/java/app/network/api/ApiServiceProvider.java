package app.network.api;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Objects;

import l.o.b.k_2;

import r.o_2;
import r.r_2;
import r.s;

public final class ApiServiceProvider implements k.a.a {
    public final ApiConfig module;
    public final k.a.a<s> retrofitProvider;

    public ApiServiceProvider(ApiConfig module, k.a.a<s> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        ApiConfig instance = this.module;
        s retrofit = retrofitProvider.get();
        Objects.requireNonNull(instance);
        k_2.g(retrofit, "retrofit");
        // These checks run before any proxy exists, so a misdeclared ApiService fails here at
        // get(), not on its first call.
        if (!ApiService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (ApiService.class.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
        // Eager validation: load every non-default method up front
        if (retrofit.g) {
            o_2 platform = o_2.a;
            for (Method method : ApiService.class.getDeclaredMethods()) {
                if (!platform.d(method)) {
                    retrofit.b(method);
                }
            }
        }
        // Each get() makes a new proxy. Every ApiService call is routed to the r_2 handler built
        // with this retrofit.
        Object service = Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class},
                new r_2(retrofit, ApiService.class));
        k_2.f(service, "retrofit.create(ApiService::class.java)");
        return (ApiService) service;
    }
}
