package app.storage

import com.talmelor.android.domain.model.common.Asset
import com.talmelor.android.domain.model.notifications.Notification
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * Local settings and notification store; setters return Completable and observers return Flowable.
 */
interface NotificationStore {
    /**
     * 保存·通知
     */
    fun saveNotifications(list: List<Notification>): Completable

    /**
     * 获得·通知
     */
    fun observeNotifications(): Flowable<List<Notification>>

    /**
     * 设置·语言
     */
    fun setLanguage(languageKey: String): Completable

    /**
     * 观察·语言
     */
    fun observeLanguage(): Flowable<String>

    /**
     * Stores an Asset under assetId; getAsset takes the same id plus a fallback asset.
     */
    fun saveAsset(assetId: String, currencyUnitAsset: Asset): Completable

    /**
     * or default asset
     */
    fun getAsset(assetId: String, defaultAsset: Asset): Flowable<Asset>

    /**
     * 设置·生物识别解锁
     */
    fun setBiometricEnabled(enable: Boolean): Completable

    /**
     * 观察·生物识别解锁
     */
    fun observeBiometricEnabled(): Flowable<Boolean>

    /**
     * 是·生物识别解锁
     */
    fun isBiometricEnabled(): Boolean

    /**
     * 增加·关键字·计数器
     */
    fun resetCounter(counterKey: String): Completable

    /**
     * 观察·关键字·计数器
     */
    fun observeCounter(counterKey: String): Flowable<Long>

    /**
     * 设置·单位·资源
     */
    fun setCurrencyUnit(currencyUnitAsset: Asset): Completable

    /**
     * 获得·单位·资源
     */
    fun getCurrencyUnit(): Flowable<Asset>

    /**
     * 清空所有数据
     */
    fun clearAll(): Completable

    /**
     * 设置·隐藏·教程
     */
    fun setHideTutorialShown(isReviewed: Boolean): Completable

    /**
     * 观察·隐藏·教程
     */
    fun observeHideTutorialShown(): Flowable<Boolean>

    /**
     * Synchronous counterpart of observeHideTutorialShown for callers that need the value
     * immediately.
     */
    fun isHideTutorialShown(): Boolean

    /**
     * 设置·排序·教程
     */
    fun setSortingTutorialShown(isVisited: Boolean): Completable

    /**
     * 观察·排序·教程
     */
    fun observeSortingTutorialShown(): Flowable<Boolean>

    /**
     * 是·排序·教程
     */
    fun isSortingTutorialShown(): Boolean

    /**
     * 完全·设置
     */
    fun resetSettings(): Completable

    /**
     * 设置·投资组合·教程
     */
    fun setPortfolioTutorialShown(isVisited: Boolean): Completable

    /**
     * 是·投资组合·教程
     */
    fun isPortfolioTutorialShown(): Boolean

    /**
     * Marks the portfolio tutorial shown without taking a flag, unlike setPortfolioTutorialShown.
     */
    fun markPortfolioTutorialShown(): Completable

    /**
     * Marks the sorting tooltip seen (IS_SORTING_TUT_SHOWED, read by isSortingTutorialShown).
     */
    fun setSeenLoadingScreen(seen: Boolean): Completable

    // Names the callers use for the members above.
    fun isFirstOpen() = observeSortingTutorialShown()

    fun sync() = setSortingTutorialShown(true)

    fun getCounter(counterKey: String) = observeCounter(counterKey)

    fun getCounterValue(counterKey: String) = observeCounter(counterKey)

    fun refresh() = resetCounter("KEY_APP_OPEN_COUNT")

    fun getConfig() = observeHideTutorialShown()

    fun getSettings() = observeBiometricEnabled()

    fun saveLanguage(languageKey: String) = setLanguage(languageKey)

    fun getLanguages() = observeLanguage()

    fun saveCurrencyUnit(currencyUnitAsset: Asset) = setCurrencyUnit(currencyUnitAsset)

    fun getAssetCurrency() = getCurrencyUnit()

    fun isFirstGuideShown() = isHideTutorialShown()

    fun isSecondGuideShown() = isPortfolioTutorialShown()

    fun isThirdGuideShown() = isSortingTutorialShown()
}
