/*
 * Creates a new RemoteConfigManager on every get(). The module supplies nothing to it.
 */
package app.storage.providers;

import app.billing.events.RemoteConfigManager;

import java.util.Objects;

public final class RemoteConfigManagerProvider implements javax.inject.Provider {
    public final ConfigModule module;

    public RemoteConfigManagerProvider(ConfigModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // A provider built with a null module throws NullPointerException here.
        Objects.requireNonNull(module);
        return new RemoteConfigManager();
    }
}
