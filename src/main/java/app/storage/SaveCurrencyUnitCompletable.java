package app.storage;

import com.talmelor.android.domain.common.LocalStorageInsertException;
import com.talmelor.android.domain.model.common.Asset;

public final class SaveCurrencyUnitCompletable implements j.c.e_2 {
    public final LocalNotificationStore repository;
    public final Asset currencyUnitAsset;

    public SaveCurrencyUnitCompletable(final LocalNotificationStore repository,
                                       final Asset currencyUnitAsset) {
        this.repository = repository;
        this.currencyUnitAsset = currencyUnitAsset;
    }

    @Override
    public void a(final j.c.c emitter) {
        // Stores the Asset under CURRENCY_UNIT, the key CurrencyUnitSource reads; a false result
        // from write calls b() with a LocalStorageInsertException instead of a().
        final boolean saved = repository.localStorage.write(
                "CURRENCY_UNIT",
                currencyUnitAsset,
                true
        );
        if (saved) {
            ((j.c.z.e.a.b.a) emitter).a();
        } else {
            final Throwable exception = new LocalStorageInsertException();
            ((j.c.z.e.a.b.a) emitter).b(exception);
        }
    }
}
