package app.storage;

import com.talmelor.android.domain.common.LocalStorageInsertException;

public final class SaveVisitedCompletable implements j.c.e_2 {
    public final LocalNotificationStore repository;

    public SaveVisitedCompletable(final LocalNotificationStore repository) {
        this.repository = repository;
    }

    /**
     * Sets IS_VISITED to true, which makes IsVisitedSource emit false once the write succeeds;
     * nothing here ever writes false.
     */
    @Override
    public void a(final j.c.c emitter) {
        final boolean saved = repository.localStorage.write(
                "IS_VISITED",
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
