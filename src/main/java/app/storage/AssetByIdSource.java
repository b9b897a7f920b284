package app.storage;

import com.talmelor.android.domain.model.common.Asset;

import java.util.Objects;

public final class AssetByIdSource implements j.c.i_2 {
    public final LocalNotificationStore repository;
    public final String assetId;
    public final Asset defaultAsset;

    public AssetByIdSource(final LocalNotificationStore repository,
                           final String assetId,
                           final Asset defaultAsset) {
        this.repository = repository;
        this.assetId = assetId;
        this.defaultAsset = defaultAsset;
    }

    /**
     * assetId is used as the storage key itself, matching SaveAssetByIdCompletable, and
     * defaultAsset is passed to read as its third argument.
     */
    @Override
    public void a(final j.c.h_2 emitter) {
        final Asset unitAsset = repository
                .localStorage
                .read(
                        assetId,
                        Asset.class,
                        defaultAsset
                );
        // Null from read fails with NullPointerException before reaching emitter.e.
        Objects.requireNonNull(unitAsset);
        emitter.e(unitAsset);
    }
}
