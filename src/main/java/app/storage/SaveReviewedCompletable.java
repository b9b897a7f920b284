package app.storage;

import com.talmelor.android.domain.common.LocalStorageInsertException;

public final class SaveReviewedCompletable implements j.c.e_2 {
    public final LocalNotificationStore repository;

    public SaveReviewedCompletable(final LocalNotificationStore repository) {
        this.repository = repository;
    }

    /**
     * Only ever writes true to IS_REVIEWED, so after a successful save IsReviewedSource emits true
     * and nothing here resets it.
     */
    @Override
    public void a(final j.c.c emitter) {
        final boolean saved = repository.localStorage.write(
                "IS_REVIEWED",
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
