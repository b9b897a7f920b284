/*
 * Implements NotificationStore on top of LocalStorage, which keeps Gson-serialized values in
 * SharedPreferences. Each write-style method returns a Completable, and each observe-style method
 * returns a Flowable, built from a separate source object that receives this store. Nothing runs
 * until subscription, and every subscription repeats the work. The Flowables use the LATEST
 * backpressure strategy, so a slow subscriber gets only the newest pending value. The plain
 * Boolean getters read LocalStorage synchronously on the calling thread.
 */
package app.storage

import com.talmelor.android.domain.model.common.Asset
import com.talmelor.android.domain.model.notifications.Notification
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * localStorage is internal so that the source and completable classes in this module can reach it
 * through the store instance they are given.
 */
internal class LocalNotificationStore(@JvmField internal val localStorage: LocalStorage) : NotificationStore{

    override fun saveNotifications(list: List<Notification>): Completable {
        // The list is captured now but written only when the Completable is subscribed, in
        // NotificationsInsertOnSubscribe.
        return Completable.create(NotificationsInsertOnSubscribe(this, list))
    }

    override fun observeNotifications(): Flowable<List<Notification>> {
        return Flowable.create(NotificationsHistorySource(this), BackpressureStrategy.LATEST)
    }

    override fun setLanguage(languageKey: String): Completable {
        return Completable.create(SaveLanguageCompletable(this, languageKey))
    }

    override fun observeLanguage(): Flowable<String> {
        return Flowable.create(LanguageSource(this), BackpressureStrategy.LATEST)
    }

    override fun saveAsset(assetId: String, currencyUnitAsset: Asset): Completable {
        return Completable.create(SaveAssetByIdCompletable(this, assetId, currencyUnitAsset))
    }

    override fun getAsset(assetId: String, defaultAsset: Asset): Flowable<Asset> {
        return Flowable.create(AssetByIdSource(this, assetId, defaultAsset), BackpressureStrategy.LATEST)
    }

    override fun setBiometricEnabled(enable: Boolean): Completable {
        return Completable.create(BiometricEnabledCompletable(this, enable))
    }

    override fun observeShared(): Flowable<Boolean> {
        return Flowable.create(IsSharedSource(this), BackpressureStrategy.LATEST)
    }

    override fun isBiometricEnabled(): Boolean {
        // read already returns false when the key is absent or its JSON cannot be parsed. The
        // trailing ?: false only turns read's nullable result into a non-null Boolean.
        return localStorage.read("IS_BIOMETRIC_ENABLE", Boolean::class.java, false) ?: false
    }

    override fun incrementCounter(counterKey: String): Completable {
        return Completable.create(IncrementCounterCompletable(this, counterKey))
    }

    override fun observeCounter(counterKey: String): Flowable<Long> {
        return Flowable.create(CounterSource(this, counterKey), BackpressureStrategy.LATEST)
    }

    override fun setCurrencyUnit(currencyUnitAsset: Asset): Completable {
        return Completable.create(SaveCurrencyUnitCompletable(this, currencyUnitAsset))
    }

    override fun getCurrencyUnit(): Flowable<Asset> {
        return Flowable.create(CurrencyUnitSource(this), BackpressureStrategy.LATEST)
    }

    override fun markShared(): Completable {
        return Completable.create(SaveSharedCompletable(this))
    }

    override fun setHideTutorialShown(shown: Boolean): Completable {
        return Completable.create(SaveHideTutorialCompletable(this, shown))
    }

    override fun observeReviewed(): Flowable<Boolean> {
        return Flowable.create(IsReviewedSource(this), BackpressureStrategy.LATEST)
    }

    override fun isHideTutorialShown(): Boolean {
        // This uses the same defaulting as isBiometricEnabled, under the key IS_HIDE_TUT_SHOWED.
        return localStorage.read("IS_HIDE_TUT_SHOWED", Boolean::class.java, false) ?: false
    }

    override fun setVisited(isVisited: Boolean): Completable {
        return Completable.create(SaveVisitedCompletable(this))
    }

    override fun observeVisited(): Flowable<Boolean> {
        return Flowable.create(IsVisitedSource(this), BackpressureStrategy.LATEST)
    }

    override fun isSortingTutorialShown(): Boolean {
        // The key string is written out literally in each getter, so the reader and whatever
        // writes this flag must agree on this exact string.
        return localStorage.read("IS_SORTING_TUT_SHOWED", Boolean::class.java, false) ?: false
    }

    override fun markReviewed(): Completable {
        return Completable.create(SaveReviewedCompletable(this))
    }

    override fun setPortfolioTutorialShown(isVisited: Boolean): Completable {
        return Completable.create(SavePortfolioTutorialCompletable(this, isVisited))
    }

    override fun isPortfolioTutorialShown(): Boolean {
        return localStorage.read("IS_PORTFOLIO_TUT_SHOWED", Boolean::class.java, false) ?: false
    }

    override fun markPortfolioTutorialShown(): Completable {
        // This builds the same completable as setPortfolioTutorialShown(true), so the two calls
        // differ only in how the flag value is supplied.
        return Completable.create(SavePortfolioTutorialCompletable(this, true))
    }

    override fun setSortingTutorialShown(seen: Boolean): Completable {
        return Completable.create(SaveSortingTutorialCompletable(this, seen))
    }
}
