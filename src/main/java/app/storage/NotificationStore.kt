/*
 * Declares the contract for the app's small persisted state: the notification history, language,
 * assets by id, the currency unit, keyed counters and several one-time flags. Writes are exposed
 * as Completables and observations as Flowables. A few flags also have plain Boolean getters for
 * callers that need the value immediately rather than through a stream.
 */
package app.storage

import com.talmelor.android.domain.model.common.Asset
import com.talmelor.android.domain.model.notifications.Notification
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * In LocalNotificationStore, every Completable and Flowable of this contract is cold, so it does
 * its work on each subscription and not when the method is called.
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
     * This is paired with getAsset, which takes the same id together with a fallback asset.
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
    fun observeShared(): Flowable<Boolean>

    /**
     * 是·生物识别解锁
     */
    fun isBiometricEnabled(): Boolean

    /**
     * 增加·关键字·计数器
     */
    fun incrementCounter(counterKey: String): Completable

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
    fun markShared(): Completable

    /**
     * 设置·隐藏·教程
     */
    fun setHideTutorialShown(shown: Boolean): Completable

    /**
     * 观察·隐藏·教程
     */
    fun observeReviewed(): Flowable<Boolean>

    /**
     * Reads IS_HIDE_TUT_SHOWED synchronously for callers that need the value immediately.
     */
    fun isHideTutorialShown(): Boolean

    /**
     * 设置·排序·教程
     */
    fun setVisited(isVisited: Boolean): Completable

    /**
     * 观察·排序·教程
     */
    fun observeVisited(): Flowable<Boolean>

    /**
     * 是·排序·教程
     */
    fun isSortingTutorialShown(): Boolean

    /**
     * 完全·设置
     */
    fun markReviewed(): Completable

    /**
     * 设置·投资组合·教程
     */
    fun setPortfolioTutorialShown(isVisited: Boolean): Completable

    /**
     * 是·投资组合·教程
     */
    fun isPortfolioTutorialShown(): Boolean

    /**
     * In LocalNotificationStore this is the same as setPortfolioTutorialShown(true).
     */
    fun markPortfolioTutorialShown(): Completable

    /**
     * Marks the sorting tooltip seen (IS_SORTING_TUT_SHOWED, read by isSortingTutorialShown).
     */
    fun setSortingTutorialShown(seen: Boolean): Completable

}
