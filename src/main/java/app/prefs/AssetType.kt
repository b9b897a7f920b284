/*
 * Maps each asset type to the drawable resource shown for it, with some types sharing an icon.
 */
package app.prefs

import com.talmelor.android.R

enum class AssetType (val iconResId: Int) {
    /**
     * TR_LIRA and all six TRY_ entries use ic_turkish_lira; STOCK and STOCK_IMKB share ic_stock.
     */
    TR_LIRA(R.drawable.ic_turkish_lira),
    CURRENCY(R.drawable.ic_currency),
    GOLD_SILVER(R.drawable.ic_gold_silver),
    STOCK(R.drawable.ic_stock),
    CRYPTO(R.drawable.ic_crypto),
    OTHER(R.drawable.ic_assets),
    FUND(R.drawable.ic_fund),
    STOCK_IMKB(R.drawable.ic_stock),
    STOCK_NASDAQ(R.drawable.ic_us_exchange),
    TRY_SAFE(R.drawable.ic_turkish_lira),
    TRY_BANK(R.drawable.ic_turkish_lira),
    TRY_PRS(R.drawable.ic_turkish_lira),
    TRY_OTHER(R.drawable.ic_turkish_lira),
    TRY_DEMAND_DEPOSIT(R.drawable.ic_turkish_lira),
    TRY_TIME_DEPOSIT(R.drawable.ic_turkish_lira)
}
