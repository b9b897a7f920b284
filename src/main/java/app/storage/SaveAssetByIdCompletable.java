/*
 * When subscribed, writes the given Asset under the caller-supplied key assetId; it is the write
 * counterpart of AssetByIdSource. The boolean result of the write decides between completing and
 * signalling LocalStorageInsertException.
 */
package app.storage;

import com.talmelor.android.domain.common.LocalStorageInsertException;
import com.talmelor.android.domain.model.common.Asset;

public final class SaveAssetByIdCompletable implements io.reactivex.CompletableOnSubscribe {
    public final LocalNotificationStore repository;
    /**
     * Used directly as the storage key, so it must equal the key passed to AssetByIdSource for
     * that source to read this Asset back.
     */
    public final String assetId;
    public final Asset currencyUnitAsset;

    public SaveAssetByIdCompletable(final LocalNotificationStore repository,
                                    final String assetId,
                                    final Asset currencyUnitAsset) {
        this.repository = repository;
        this.assetId = assetId;
        this.currencyUnitAsset = currencyUnitAsset;
    }

    @Override
    public void subscribe(final io.reactivex.CompletableEmitter emitter) {
        final boolean saved = repository.localStorage.write(
                assetId,
                currencyUnitAsset,
                true
        );
        // Only a false return becomes LocalStorageInsertException; an exception thrown by write
        // reaches the subscriber without being wrapped.
        if (saved) {
            emitter.onComplete();
        } else {
            final Throwable exception = new LocalStorageInsertException();
            emitter.onError(exception);
        }
    }
}
