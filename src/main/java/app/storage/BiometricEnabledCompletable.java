/*
 * When a Completable built from it is subscribed, writes the given biometric flag under
 * "IS_BIOMETRIC_ENABLE". A true result from the write completes the Completable, and a false
 * result signals LocalStorageInsertException.
 */
package app.storage;

import com.talmelor.android.domain.common.LocalStorageInsertException;

public final class BiometricEnabledCompletable implements io.reactivex.CompletableOnSubscribe {
    public final LocalNotificationStore repository;
    public final boolean enabled;

    public BiometricEnabledCompletable(final LocalNotificationStore repository, final boolean enabled) {
        this.repository = repository;
        this.enabled = enabled;
    }

    @Override
    public void subscribe(final io.reactivex.CompletableEmitter emitter) {
        final boolean saved = repository.localStorage.write(
                "IS_BIOMETRIC_ENABLE",
                enabled,
                true
        );
        // Only a false return is mapped to LocalStorageInsertException; an exception thrown by
        // write itself reaches the subscriber without that wrapping.
        if (saved) {
            emitter.onComplete();
        } else {
            final Throwable exception = new LocalStorageInsertException();
            emitter.onError(exception);
        }
    }
}
