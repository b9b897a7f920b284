/*
 * When subscribed, stores TRUE under "IS_REVIEWED", so IsReviewedSource emits true afterwards.
 * Completes on a successful write and signals LocalStorageInsertException otherwise.
 */
package app.storage;

import com.talmelor.android.domain.common.LocalStorageInsertException;

public final class SaveReviewedCompletable implements io.reactivex.CompletableOnSubscribe {
    public final LocalNotificationStore repository;

    public SaveReviewedCompletable(final LocalNotificationStore repository) {
        this.repository = repository;
    }

    @Override
    public void subscribe(final io.reactivex.CompletableEmitter emitter) {
        final boolean saved = repository.localStorage.write(
                "IS_REVIEWED",
                Boolean.TRUE,
                true
        );
        // Only a false return becomes LocalStorageInsertException; an exception thrown by write
        // reaches the subscriber unwrapped.
        if (saved) {
            emitter.onComplete();
        } else {
            final Throwable exception = new LocalStorageInsertException();
            emitter.onError(exception);
        }
    }
}
