/*
 * When subscribed, stores the given string under "LANGUAGE", the key LanguageSource emits from.
 * Completes on a true write result and signals LocalStorageInsertException on false.
 */
package app.storage;

import com.talmelor.android.domain.common.LocalStorageInsertException;

public final class SaveLanguageCompletable implements io.reactivex.CompletableOnSubscribe {
    public final LocalNotificationStore repository;
    /**
     * The value written under "LANGUAGE", not a storage key; LanguageSource emits this string
     * back.
     */
    public final String languageKey;

    public SaveLanguageCompletable(final LocalNotificationStore repository, final String languageKey) {
        this.repository = repository;
        this.languageKey = languageKey;
    }

    @Override
    public void subscribe(final io.reactivex.CompletableEmitter emitter) {
        final boolean saved = repository.localStorage.write(
                "LANGUAGE",
                languageKey,
                true
        );
        // Only a false return is mapped to LocalStorageInsertException; an exception thrown by
        // write reaches the subscriber unwrapped.
        if (saved) {
            emitter.onComplete();
        } else {
            final Throwable exception = new LocalStorageInsertException();
            emitter.onError(exception);
        }
    }
}
