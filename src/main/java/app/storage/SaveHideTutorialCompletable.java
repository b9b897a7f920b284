package app.storage;

import com.talmelor.android.domain.common.LocalStorageInsertException;

public final class SaveHideTutorialCompletable implements j.c.e_2 {

    public final LocalNotificationStore repository;
    public final boolean enabled;

    public SaveHideTutorialCompletable(final LocalNotificationStore repository, final boolean enabled) {
        this.repository = repository;
        this.enabled = enabled;
    }

    /**
     * enabled is written as given under IS_HIDE_TUT_SHOWED, so false is stored as well as true;
     * failed writes reach b() with LocalStorageInsertException.
     */
    @Override
    public void a(final j.c.c emitter) {
        final boolean saved = repository.localStorage.write(
                "IS_HIDE_TUT_SHOWED",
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
