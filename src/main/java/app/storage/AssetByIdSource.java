/*
 * When subscribed, reads one Asset from the repository's local storage under the caller-chosen key
 * in assetId, passes defaultAsset as the fallback argument, and emits the result as a single
 * Flowable item.
 */
package app.storage;

import com.talmelor.android.domain.model.common.Asset;

import java.util.Objects;

public final class AssetByIdSource implements io.reactivex.FlowableOnSubscribe<com.talmelor.android.domain.model.common.Asset> {
    public final LocalNotificationStore repository;
    /**
     * Used as the storage key as it is; SaveAssetByIdCompletable writes under a caller-supplied
     * key in the same way.
     */
    public final String assetId;
    public final Asset defaultAsset;

    public AssetByIdSource(final LocalNotificationStore repository,
                           final String assetId,
                           final Asset defaultAsset) {
        this.repository = repository;
        this.assetId = assetId;
        this.defaultAsset = defaultAsset;
    }

    @Override
    public void subscribe(final io.reactivex.FlowableEmitter<com.talmelor.android.domain.model.common.Asset> emitter) {
        final Asset unitAsset = repository
                .localStorage
                .read(
                        assetId,
                        Asset.class,
                        defaultAsset
                );
        // A null read result makes requireNonNull throw before anything is emitted, and RxJava
        // turns that exception into an error for the subscriber.
        Objects.requireNonNull(unitAsset);
        emitter.onNext(unitAsset);
    }
}
