package app.storage;

import com.talmelor.android.domain.common.LocalStorageInsertException;

public final class SaveSharedCompletable implements j.c.e_2 {
    public final LocalNotificationStore repository;

    public SaveSharedCompletable(final LocalNotificationStore repository) {
        this.repository = repository;
    }

    /**
     * Always writes true under IS_SHARED, the flag IsSharedSource reads; this class offers no way
     * to store false.
     */
    @Override
    public void a(final j.c.c emitter) {
        final boolean saved = repository.localStorage.write(
                "IS_SHARED",
                Boolean.TRUE,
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
