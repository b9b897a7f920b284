/*
 * When subscribed, stores the enabled flag under "IS_PORTFOLIO_TUT_SHOWED". A true write result
 * completes the Completable, and a false result signals LocalStorageInsertException.
 */
package app.storage;

import com.talmelor.android.domain.common.LocalStorageInsertException;

public final class SavePortfolioTutorialCompletable implements io.reactivex.CompletableOnSubscribe {

    public final LocalNotificationStore repository;
    public final boolean enabled;

    public SavePortfolioTutorialCompletable(final LocalNotificationStore repository,
                                            final boolean enabled) {
        this.repository = repository;
        this.enabled = enabled;
    }

    @Override
    public void subscribe(final io.reactivex.CompletableEmitter emitter) {
        final boolean saved = repository
                .localStorage
                .write(
                        "IS_PORTFOLIO_TUT_SHOWED",
                        enabled,
                        true
                );
        // A false return is the only failure turned into LocalStorageInsertException here; an
        // exception thrown inside write reaches the subscriber without being wrapped in that type.
        if (saved) {
            emitter.onComplete();
        } else {
            final Throwable exception = new LocalStorageInsertException();
            emitter.onError(exception);
        }
    }
}
