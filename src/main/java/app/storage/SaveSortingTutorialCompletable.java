package app.storage;

import com.talmelor.android.domain.common.LocalStorageInsertException;

public final class SaveSortingTutorialCompletable implements j.c.e_2 {

    public final LocalNotificationStore repository;
    public final boolean enabled;

    public SaveSortingTutorialCompletable(final LocalNotificationStore repository, final boolean enabled) {
        this.repository = repository;
        this.enabled = enabled;
    }

    /**
     * Stores enabled unchanged under IS_SORTING_TUT_SHOWED; only a true result from write calls
     * a(), otherwise b() receives a new LocalStorageInsertException.
     */
    @Override
    public void a(final j.c.c emitter) {
        final boolean saved = repository.localStorage.write(
                "IS_SORTING_TUT_SHOWED",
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
