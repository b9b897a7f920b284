package app.storage;

import com.talmelor.android.domain.common.LocalStorageInsertException;

public final class SaveLanguageCompletable implements j.c.e_2 {
    public final LocalNotificationStore repository;
    public final String languageKey;

    public SaveLanguageCompletable(final LocalNotificationStore repository, final String languageKey) {
        this.repository = repository;
        this.languageKey = languageKey;
    }

    /**
     * languageKey is stored under LANGUAGE, which LanguageSource reads back; a false write result
     * calls b() with a new LocalStorageInsertException instead of a().
     */
    @Override
    public void a(final j.c.c emitter) {
        final boolean saved = repository.localStorage.write(
                "LANGUAGE",
                languageKey,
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
