/*
 * When subscribed, stores the enabled flag under "IS_SORTING_TUT_SHOWED". The boolean result of
 * the write becomes completion, or a LocalStorageInsertException error on false.
 */
package app.storage;

import com.talmelor.android.domain.common.LocalStorageInsertException;

public final class SaveSortingTutorialCompletable implements io.reactivex.CompletableOnSubscribe {

    public final LocalNotificationStore repository;
    public final boolean enabled;

    public SaveSortingTutorialCompletable(final LocalNotificationStore repository, final boolean enabled) {
        this.repository = repository;
        this.enabled = enabled;
    }

    @Override
    public void subscribe(final io.reactivex.CompletableEmitter emitter) {
        final boolean saved = repository.localStorage.write(
                "IS_SORTING_TUT_SHOWED",
                enabled,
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
