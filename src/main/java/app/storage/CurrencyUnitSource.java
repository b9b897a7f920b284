/*
 * Emits the Asset stored under "CURRENCY_UNIT", with AppPreferences.TL_ASSET passed as the
 * fallback argument. SaveCurrencyUnitCompletable writes to the same key.
 */
package app.storage;

import com.talmelor.android.domain.model.common.Asset;

import app.prefs.AppPreferences;

import java.util.Objects;

public final class CurrencyUnitSource implements io.reactivex.FlowableOnSubscribe<com.talmelor.android.domain.model.common.Asset> {
    public final LocalNotificationStore repository;

    public CurrencyUnitSource(final LocalNotificationStore repository) {
        this.repository = repository;
    }

    @Override
    public void subscribe(final io.reactivex.FlowableEmitter<com.talmelor.android.domain.model.common.Asset> emitter) {
        final Asset unitAsset = repository
                .localStorage
                .read(
                        "CURRENCY_UNIT",
                        Asset.class,
                        AppPreferences.TL_ASSET
                );
        // A null read throws here, and RxJava delivers it as an error, so this Flowable never
        // emits null.
        Objects.requireNonNull(unitAsset);
        emitter.onNext(unitAsset);
    }
}
