package app.storage;

import com.talmelor.android.domain.common.LocalStorageInsertException;

public final class BiometricEnabledCompletable implements j.c.e_2 {
    public final LocalNotificationStore repository;
    public final boolean enabled;

    public BiometricEnabledCompletable(final LocalNotificationStore repository, final boolean enabled) {
        this.repository = repository;
        this.enabled = enabled;
    }

    /**
     * Writes enabled as given under IS_BIOMETRIC_ENABLE; a true result from write calls a() on the
     * emitter, anything else hands b() a new LocalStorageInsertException.
     */
    @Override
    public void a(final j.c.c emitter) {
        final boolean saved = repository.localStorage.write(
                "IS_BIOMETRIC_ENABLE",
                enabled,
                true
        );
        if (saved) {
            ((j.c.z.e.a.b.a) emitter).a();
        } else {
            final Throwable exception = new LocalStorageInsertException();
            ((j.c.z.e.a.b.a) emitter).b(exception);
        }
    }
}
