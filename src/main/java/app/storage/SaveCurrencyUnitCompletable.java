/*
 * When subscribed, writes the given Asset under "CURRENCY_UNIT", the key CurrencyUnitSource reads.
 * A true result completes the Completable and a false result signals LocalStorageInsertException.
 */
package app.storage;

import com.talmelor.android.domain.common.LocalStorageInsertException;
import com.talmelor.android.domain.model.common.Asset;

public final class SaveCurrencyUnitCompletable implements io.reactivex.CompletableOnSubscribe {
    public final LocalNotificationStore repository;
    public final Asset currencyUnitAsset;

    public SaveCurrencyUnitCompletable(final LocalNotificationStore repository,
                                       final Asset currencyUnitAsset) {
        this.repository = repository;
        this.currencyUnitAsset = currencyUnitAsset;
    }

    @Override
    public void subscribe(final io.reactivex.CompletableEmitter emitter) {
        final boolean saved = repository.localStorage.write(
                "CURRENCY_UNIT",
                currencyUnitAsset,
                true
        );
        // A false return from write is the only case turned into LocalStorageInsertException; an
        // exception thrown by write passes through to the subscriber without that wrapping.
        if (saved) {
            emitter.onComplete();
        } else {
            final Throwable exception = new LocalStorageInsertException();
            emitter.onError(exception);
        }
    }
}
