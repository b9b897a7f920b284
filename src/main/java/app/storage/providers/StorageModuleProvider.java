package app.storage.providers;

import app.billing.events.RemoteConfigManager;

import java.util.Objects;

public final class StorageModuleProvider implements javax.inject.Provider {
    public final EmptyStub module;

    public StorageModuleProvider(EmptyStub module) {
        this.module = module;
    }

    /**
     * Each call builds a new RemoteConfigManager; module is only null-checked and never read.
     */
    @Override
    public Object get() {
        Objects.requireNonNull(module);
        return new RemoteConfigManager();
    }
}
