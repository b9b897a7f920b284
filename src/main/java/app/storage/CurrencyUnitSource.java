package app.storage;

import com.talmelor.android.domain.model.common.Asset;

import app.prefs.AppPreferences;

import java.util.Objects;

public final class CurrencyUnitSource implements j.c.i_2 {
    public final LocalNotificationStore repository;

    public CurrencyUnitSource(final LocalNotificationStore repository) {
        this.repository = repository;
    }

    @Override
    public void a(final j.c.h_2 emitter) {
        final Asset unitAsset = repository
                .localStorage
                .read(
                        "CURRENCY_UNIT",
                        Asset.class,
                        AppPreferences.TL_ASSET
                );
        // A null from read stops here with NullPointerException, so emitter.e only ever receives a
        // non-null Asset.
        Objects.requireNonNull(unitAsset);
        emitter.e(unitAsset);
    }
}
