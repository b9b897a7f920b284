/*
 * Backs the asset, portfolio and profit/loss screens. It polls the server with RxJava on three
 * timers: asset totals, the asset list of one category, and profit/loss. Each result is turned
 * into LiveData the screens observe. One-off calls for preferences, portfolios and asset edits go
 * through the use cases, and each success is written back to AppPreferences and the matching
 * LiveData. The timers share isVisible, isPollingPaused, categoryId and the selected assets, and
 * read these on every tick. Each start method disposes its previous timer first, so calling it
 * again restarts polling with freshly read settings. Most subscriptions go into disposables, which
 * are cleared when the ViewModel is cleared.
 */
package app.account

import android.annotation.SuppressLint
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.main.assets.model.MyAssetListItem
import app.ui.main.assets.model.MyAssetPieData
import app.assets.select.model.AssetListItemModel
import app.billing.events.RemoteConfigManager
import app.di.provider.AccountSubscribeUseCase
import app.di.provider.DeviceSyncUseCase
import app.di.provider.AssetUseCase
import app.di.provider.LocalFlagsUseCase
import app.di.provider.AccountUseCase
import app.di.provider.PortfolioUseCase
import app.history.listeners.HistoryType
import app.network.mapping.DateFormatter
import app.prefs.AppPreferences
import com.talmelor.android.domain.model.BaseResponse
import com.talmelor.android.domain.model.common.TotalAssetResponse
import app.prefs.AssetType
import app.storage.LocalStorage
import app.ui.assets.model.ChildAsset
import app.ui.observer.SingleLiveEvent
import app.util.checkResult
import app.util.getTypeIndex
import app.util.subscribeOnIoObserveOnMain
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talmelor.android.TalmelorApplication
import com.talmelor.android.domain.model.accountsubscribe.AccountPrefOrder
import com.talmelor.android.domain.model.common.Asset
import com.talmelor.android.domain.model.common.AssetAmount
import com.talmelor.android.domain.model.common.Category
import com.talmelor.android.domain.model.common.Portfolio
import com.talmelor.android.domain.model.common.TotalAsset
import com.talmelor.android.domain.model.customads.AdsResponse
import com.talmelor.android.domain.model.portfolio.SelectPortfolioRequest
import com.talmelor.android.domain.model.portfolio.UpdatePortfolioRequest
import com.talmelor.android.domain.model.preferences.UpdatePreferencesRequest
import com.talmelor.android.domain.model.updateAsset.UpdateAssetRequest
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import org.threeten.bp.LocalDateTime
import java.util.concurrent.TimeUnit
import app.prefs.language
import app.prefs.portfolios
import app.prefs.selectedCurrency
import app.prefs.portfolioSorting
import app.prefs.profitLossSorting
import app.prefs.portfolioRefreshSec

@SuppressLint("CheckResult")
class AssetsViewModel(
@JvmField val assetsUseCase: AssetUseCase,
@JvmField val application: TalmelorApplication,
@JvmField val profileUseCase: AccountUseCase,
@JvmField val configurationUseCase: LocalFlagsUseCase,
@JvmField val remoteConfig: RemoteConfigManager,
@JvmField val accountSubscribeUseCase: AccountSubscribeUseCase,
@JvmField val talmelorConfig: AppPreferences,
@JvmField val portfolioUseCase: PortfolioUseCase,
@JvmField val deviceSyncUseCase: DeviceSyncUseCase,
@JvmField val localStorage: LocalStorage
) : ViewModel() {

    /**
     * When set, the asset pie shows this asset's children instead of the top-level items.
     * buildItems also flags the list row whose displayName equals this asset's.
     */
    @JvmField var selectedAsset: AssetAmount? = null
    /**
     * The profit/loss list's counterpart of selectedAsset; it is matched by displayName in
     * buildItems.
     */
    @JvmField var selectedPortfolioAsset: AssetAmount? = null
    /**
     * Key for the category list poll and for the per-category refresh map. When it is null it
     * becomes an empty key that the poll filters out on every tick, so set it before
     * startAssetListPolling.
     */
    @JvmField var categoryId: String? = null

    @JvmField var selectedChild: ChildAsset? = null
    /** The picked editable asset, as BaseFragment checks it before opening the add-asset form. */
    val homeState: ChildAsset? get() = selectedChild
    @JvmField var selectedAssetId: String? = null
    /**
     * Checked with isInitialized before dispose, so the first start does not throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var profitLossIntervalDisposable: Disposable
    /**
     * Latest profit/loss payload. A failed fetch sets it to null, and updateProfitLossSummary then
     * returns early until a later tick succeeds.
     */
    @JvmField var profitLossTotal: TotalAsset? = null

    private lateinit var assetDataIntervalDisposable: Disposable
    /**
     * Public so callers can dispose the list poll; startAssetListPolling replaces it on every
     * restart.
     */
    lateinit var assetListIntervalDisposable: Disposable
    /**
     * Latest getMyAssets payload. findAssetInfo and findItemId search it and return null until the
     * first fetch lands.
     */
    @JvmField var assetTotal: TotalAsset? = null
    @JvmField var pendingDisposable: Disposable? = null
    @JvmField var pendingId: String? = null
    /**
     * Every poll reads this in a filter on each tick. While it is false the timers keep ticking
     * but nothing is fetched.
     */
    @JvmField var isVisible = true
    /** Whether the asset list polling is paused; the list's "show all" row restarts it. */
    @JvmField var isPollingPaused = false
    /** Whether the asset list ends with the "show all" row (the dummy asset). */
    @JvmField var showDummyAsset = false


    @JvmField
    val disposables = CompositeDisposable()

    val assetSummaryLive = MutableLiveData<MyAssetPieData>()
    val assetItemsLive = MutableLiveData<List<MyAssetListItem>>()
    val totalTextLive = MutableLiveData<String>()
    val changeLive = MutableLiveData<Double>()
    /**
     * The same LiveData instance as changeLive, under the name Java callers use; the aliases below
     * (portfolios, dailyChange, totalChange, historyType, toggleResultEvent) work the same way.
     */
    @JvmField val profit = changeLive
    val changeTextLive = MutableLiveData<String>()
    @JvmField
    val loadingEvent = SingleLiveEvent<Boolean>()
    @JvmField
    val refreshEvent = SingleLiveEvent<Boolean>()
    @JvmField
    val savingEvent = SingleLiveEvent<Boolean>()
    @JvmField
    val navigateEvent = SingleLiveEvent<Boolean>()
    @JvmField
    val dialogEvent = SingleLiveEvent<Boolean>()
    @JvmField
    val supportMessageSentEvent = SingleLiveEvent<Boolean>()
    @JvmField
    val allocationEvent = SingleLiveEvent<Boolean>()
    @JvmField
    val errorCodeEvent = SingleLiveEvent<Int>()
    @JvmField
    val actionEvent = SingleLiveEvent<PromptType>()
    @JvmField
    val errorEvent = SingleLiveEvent<Throwable>()
    @JvmField
    val countEvent = SingleLiveEvent<Int>()
    @JvmField
    val hideValuesTutorialEvent = SingleLiveEvent<Boolean>()
    @JvmField
    val portfolioTutorialEvent = SingleLiveEvent<Boolean>()
    @JvmField
    val sortingTutorialEvent = SingleLiveEvent<Boolean>()
    val hasAssetsLive = MutableLiveData<Boolean>()
    @JvmField
    val assetsLoadingLive = MutableLiveData<Boolean>()
    val categoriesLive = MutableLiveData<List<Category>>()
    val subcategoriesLive = MutableLiveData<List<Category>>()
    @JvmField
    val assetsLive = MutableLiveData<List<Asset>>()
    @JvmField
    val assetsEvent = SingleLiveEvent<List<Asset>>()
    @JvmField
    val openAssetEvent = SingleLiveEvent<Boolean>()
    @JvmField
    val closeEvent = SingleLiveEvent<Boolean>()
    @JvmField
    val emptyStateLive = MutableLiveData<Boolean>()
    @JvmField
    val assetDetailsLive = MutableLiveData<List<AssetListItemModel>>()
    @JvmField
    val placeholdersLive = MutableLiveData<List<AssetListItemModel>>()
    val loadingVisibleLive = MutableLiveData<Boolean>()
    @JvmField
    val selectedAssetEvent = SingleLiveEvent<Asset>()
    /**
     * Sent as the filter argument of getCategoryAssets on each list tick. setHideBalance changes
     * it and restarts the list poll.
     */
    @JvmField
    val hideBalanceLive = MutableLiveData(false)
    @JvmField
    val hideChangeLive = MutableLiveData(false)
    @JvmField
    val snackbarEvent = SingleLiveEvent(false)
    /**
     * Seeded once from the stored portfolios. After that each portfolio call replaces it with the
     * list the server returns.
     */
    @JvmField
    val portfoliosLive = MutableLiveData(talmelorConfig.portfolios)
    @JvmField val portfolios = portfoliosLive
    /**
     * Resolved from Settings.Secure the first time a request is built, then reused for preference
     * and asset update requests.
     */
    val deviceID by lazy { Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID) }
    @JvmField
    val loadingTotalLive = MutableLiveData<Boolean>()
    val totalTextLiveAlt = MutableLiveData<String>()
    val changeValueLive = MutableLiveData<Double>()
    @JvmField val dailyChange = changeValueLive
    val changeTextLiveAlt = MutableLiveData<String>()
    val changePercentLive = MutableLiveData<Double>()
    @JvmField val totalChange = changePercentLive
    val changePercentTextLive = MutableLiveData<String>()
    val profitLossItemsLive = MutableLiveData<List<MyAssetListItem>>()
    /**
     * Set after each profit/loss tick: true when the latest payload has at least one item.
     */
    val profitLossLoadingLive = MutableLiveData(false)
    @JvmField
    val messageEvent = SingleLiveEvent<String>()
    @JvmField
    val hideLoadingEvent = SingleLiveEvent<Boolean>()
    @JvmField
    val toastEvent = SingleLiveEvent<String>()
    /**
     * Starts as PROFIT_LOSS and is passed to each profit/loss list row as its sort mode.
     */
    @JvmField
    val sortModeLive = MutableLiveData(HistoryType.PROFIT_LOSS)
    @JvmField val historyType = sortModeLive
    @JvmField
    val adsLive = MutableLiveData<AdsResponse>()
    @JvmField val unauthorizedEvent = SingleLiveEvent<Boolean>()
    @JvmField val flagEvent = SingleLiveEvent<Boolean>()
    @JvmField val toggleResultEvent = allocationEvent
    @JvmField val showFirstGuide = MutableLiveData<Boolean>()
    @JvmField val showSecondGuide = MutableLiveData<Boolean>()
    @JvmField val showThirdGuide = MutableLiveData<Boolean>()
    @JvmField val detailsVisibleLive = MutableLiveData<Boolean>()
    val subscriptionEndLive = MutableLiveData<Boolean>()
    val totalAssetEvent = MutableLiveData<Boolean>()

    /** Posted for each new view of the assets tab: its first-run tooltips (hide values, sorting, portfolio) are built until each is dismissed once. */
    fun postTutorialFlags() {
        // Each event is true while its tutorial is not yet recorded as shown in the local data
        // source; this method only reads those flags.
        configurationUseCase.repository.dataSource.let {
            hideValuesTutorialEvent.value = !it.isHideTutorialShown()
            sortingTutorialEvent.value = !it.isSortingTutorialShown()
            portfolioTutorialEvent.value = !it.isPortfolioTutorialShown()
        }
    }

    init {
        // Runs when the ViewModel is built, so the subscription-end state is posted before any
        // poll result arrives.
        postSubscriptionEnd()
    }

    /**
     * The free period has ended when the account is not premium and its stored expiresAt has passed
     * (or is not known); the assets and profit/loss tabs show the subscription-end banner by these.
     */
    fun postSubscriptionEnd() {
        val expiresAt = talmelorConfig.getExpiresAt()
        // take(19) keeps the leading date-time part of the stored value, without fraction or zone,
        // in the form LocalDateTime.parse reads. isAfter is strict, so an expiry equal to now
        // already counts as ended.
        val ended = !talmelorConfig.isUserPremium() &&
            (expiresAt == null || !LocalDateTime.parse(expiresAt.take(19)).isAfter(LocalDateTime.now()))
        subscriptionEndLive.value = ended
        // Both LiveData get the same flag: one screen reads subscriptionEndLive, the other
        // totalAssetEvent.
        totalAssetEvent.value = ended
    }

    /**
     * A response with a null result gives an empty category list rather than leaving the old
     * value.
     */
    fun loadCategories() {
        disposables.add(
            assetsUseCase.repository.apiService.getCategories().checkResult()
                .subscribeOnIoObserveOnMain()
                .subscribe({ categoriesLive.value = it.result.orEmpty() }, ErrorLogConsumer(this))
        )
    }

    /**
     * Uses the same source as loadAssets; only the success consumer differs.
     */
    fun fetchAssets() {
        disposables.add(
            assetsUseCase.getConvertCurrencyList().subscribeOnIoObserveOnMain()
                .subscribe(AssetsLoadedConsumer(this), ErrorLogConsumer(this))
        )
    }
    /**
     * Each null argument falls back to the stored value, and each order field falls back to its
     * stored sorting and then to "0". For example, order (null, "3") with stored portfolio sorting
     * "1" sends ("1", "3"); with no order, both stored codes are sent.
     */
    fun updatePreferences(
        language: String? = null,
        asset: Asset? = null,
        order: AccountPrefOrder? = null
    ) {
        val finalLang = language ?: talmelorConfig.language
        val currency = asset ?: talmelorConfig.selectedCurrency
        val sortOrder = order?.let {
            AccountPrefOrder(
                it.portfolio ?: talmelorConfig.portfolioSorting ?: "0",
                it.pnl ?: talmelorConfig.profitLossSorting ?: "0"
            )
        } ?: AccountPrefOrder(
            talmelorConfig.portfolioSorting ?: "0",
            talmelorConfig.profitLossSorting ?: "0"
        )

        val request = UpdatePreferencesRequest(
            deviceId = deviceID,
            lang = finalLang,
            currency = currency.id,
            orderBy = sortOrder
        )

        disposables.add(
            profileUseCase.updatePreferences(request)
                .subscribeOnIoObserveOnMain()
                .flatMap {
                    // Language and currency are stored only after the server accepts the request.
                    // Because observeOn(main) comes before this flatMap, it runs on the main
                    // thread.
                    talmelorConfig.language = finalLang
                    talmelorConfig.selectedCurrency = currency
                    Flowable.just(it)
                }
                .subscribe(
                    {
                        // The app locale changes only when a language was passed in; the fallback
                        // to the stored language leaves resources untouched.
                        if (language != null) {
                            val resources = application.resources
                            val configuration = resources.configuration
                            @Suppress("DEPRECATION")
                            configuration.locale = Locale(language)
                            @Suppress("DEPRECATION")
                            resources.updateConfiguration(configuration, resources.displayMetrics)
                        }
                        // Sort codes are saved only for an explicit order; otherwise the stored
                        // codes were sent unchanged and need no write.
                        if (order != null) {
                            talmelorConfig.portfolioSorting = sortOrder.portfolio
                            talmelorConfig.profitLossSorting = sortOrder.pnl
                        }
                        PreferencesUpdateConsumer(language, this, asset, order, finalLang, currency, sortOrder).accept(it)
                    },
                    { error -> errorEvent.value = error }
                )
        )
    }

    /**
     * Only an actual change restarts the list poll. The restart reads the refresh interval again
     * and fetches at once through startWith(0).
     */
    fun setVisible(visible: Boolean, showSnackbar: Boolean = false) {
        if (isVisible != visible) {
            isVisible = visible
            if (showSnackbar) {
                snackbarEvent.value = true
            }
            startAssetListPolling()
        }
    }

    /**
     * The server answers with the full portfolio list, which replaces both the stored copy and the
     * LiveData.
     */
    fun updatePortfolio(id: String, name: String, value: Boolean) {
        val request = UpdatePortfolioRequest(name, value)
        disposables.add(portfolioUseCase.updatePortfolio(id, request)
            .subscribeOnIoObserveOnMain()
            .subscribe(
                { res: List<Portfolio> ->
                    talmelorConfig.portfolios = res
                    portfoliosLive.value = res
                },
                PortfolioErrorConsumer(this)
            ))
    }

    override fun onCleared() {
        disposables.clear()
    }

    /**
     * valueOf throws for a name that is not a constant, and a null type becomes an empty name that
     * throws too; both cases map to AssetType.OTHER.
     */
    fun createAssetItem(type: String?, asset: Asset, value: Boolean): AssetListItemModel {
        val assetType = try {
            AssetType.valueOf(type ?: "")
        } catch (e: Exception) {
            AssetType.OTHER
        }
        return AssetListItemModel(assetType, asset, value)
    }

    /**
     * On success the returned list is posted first and then stored with setPortfolios; failures go
     * to PortfolioErrorConsumer, as in updatePortfolio.
     */
    fun createPortfolio(name: String, value: Boolean) {
        portfolioUseCase.createPortfolio(UpdatePortfolioRequest(name, value))
            .subscribeOnIoObserveOnMain()
            .subscribe(
                { portfolios: List<Portfolio> ->
                    portfoliosLive.value = portfolios
                    talmelorConfig.setPortfolios(portfolios)
                },
                PortfolioErrorConsumer(this)
            )
    }

    /**
     * Sends the id to deletePortfolio, and the remaining list the server returns replaces the
     * stored and posted portfolios.
     */
    fun deleteAsset(id: String) {
        portfolioUseCase.deletePortfolio(id)
            .subscribeOnIoObserveOnMain().subscribe(
                { portfolios: List<Portfolio> ->
                    talmelorConfig.portfolios = portfolios
                    portfoliosLive.value = portfolios
                },
                {
                    PortfolioErrorConsumer(this).accept(it)
                }
            )
    }

    /**
     * Does nothing when the value is unchanged. The pause and dummy-row flags are cleared before
     * the restart so the immediate first tick passes the pause filter. Placeholders are emptied
     * only when both hide toggles end up false.
     */
    fun setHideBalance(value: Boolean) {
        if (hideBalanceLive.value != value) {
            hideBalanceLive.value = value
            // The favourites filter turned on or off: a list paused on its "show all" row goes on.
            isPollingPaused = false
            showDummyAsset = false
            if (!value && hideChangeLive.value == false) {
                placeholdersLive.value = emptyList()
            }
            snackbarEvent.value = true
            startAssetListPolling()
        }
    }

    /**
     * Matches by id only. A null amount compares against a null id, so it returns the first item
     * whose id is null, or null if there is none.
     */
    fun findAssetAmount(
        list: List<AssetAmount>,
        amount: AssetAmount?
    ): AssetAmount? {
        return list.firstOrNull { item ->
            item.id == amount?.id
        }
    }

    /**
     * Scans each top-level item's children for the id, in item order, and returns the first hit.
     * When assetAbbr is null, the parent item's id serves as the abbreviation. It returns null
     * before the first fetch, when items is null, or when no child matches.
     */
    fun findAssetInfo(id: String, assetAbbr: String?): ChildAsset? {
        val totalRateAssetList = assetTotal ?: return null
        val rateAssets = totalRateAssetList.items?.map { asset ->
            asset.children?.filter { it.id == id }
                ?.map { child ->
                    ChildAsset(
                        child.id,
                        child.displayName,
                        child.unit,
                        assetAbbr ?: asset.id,
                        child.value,
                        child.meanUnitPrice,
                        child.childInfo
                    )
                }
                ?.firstOrNull()
        } ?: return null
        return rateAssets.filterNotNull().firstOrNull()
    }

    /**
     * Returns the id itself when a top-level item has it, so it works as a membership test on the
     * latest asset payload.
     */
    fun findItemId(id: String): String? {
        return assetTotal?.items?.find { it.id == id }?.id
    }

    /**
     * The sort code comes from the profit/loss setting when withChanges is true, else from the
     * portfolio setting. "1" sorts by total descending, "2" by name ascending (children by
     * abbreviation), "3" by total change percent descending, and any other code keeps server
     * order. Children are re-sorted through copy, so input items are not changed. If sorting
     * throws, the unsorted list is used. A null sortMode becomes ASSET.
     */
    private fun buildItems(
        items: List<AssetAmount>,
        selected: AssetAmount?,
        withChanges: Boolean,
        sortMode: HistoryType?
    ): List<MyAssetListItem> {
        val selectedName = selected?.displayName
        val configuredSort = if (withChanges) talmelorConfig.profitLossSorting else talmelorConfig.portfolioSorting
        val sorted = try {
            when (configuredSort) {
                "1" -> items.sortedByDescending { it.total }
                    .map { item -> item.copy(children = item.children?.sortedByDescending { it.total }) }
                "2" -> items.sortedBy { it.displayName }
                    .map { item -> item.copy(children = item.children?.sortedBy { it.abbreviation }) }
                "3" -> items.sortedByDescending { it.totalChangePercent }
                    .map { item -> item.copy(children = item.children?.sortedByDescending { it.totalChangePercent }) }
                else -> items
            }
        } catch (e: Exception) {
            e.printStackTrace()
            items
        }

        return sorted.map { item ->
            MyAssetListItem(
                item.displayName == selectedName,
                item,
                getTypeIndex(application, item.id),
                withChanges,
                sortMode ?: HistoryType.ASSET
            )
        }
    }

    /**
     * The interval comes from portfolioRefreshSec, read once per start, and startWith(0) adds an
     * immediate fetch. With 30 seconds, fetches happen at 0, 30, 60 and so on while visible. The
     * error handler inside flatMap keeps the timer alive after a failed request.
     */
    fun startAssetDataPolling() {
        if (::assetDataIntervalDisposable.isInitialized) {
            assetDataIntervalDisposable.dispose()
        }
        assetDataIntervalDisposable = Flowable.interval(talmelorConfig.portfolioRefreshSec, TimeUnit.SECONDS)
            .startWith(0L)
            .filter { isVisible }
            // A failed fetch is shown and the next tick fetches again.
            .flatMap { assetsUseCase.getMyAssets().onErrorResumeNext { e: Throwable -> errorEvent.postValue(e); Flowable.empty() } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            {
                // A null result clears assetTotal, and updateAssetSummary then returns before
                // touching any LiveData, so the screen keeps its last values.
                assetTotal = it.result?.assets
                updateAssetSummary(false)
            },
            { errorEvent.value = it }
            )
        disposables.add(assetDataIntervalDisposable)
    }

    /**
     * Order of each tick: drop it unless visible, unpaused and with a category; map the category
     * to its type and currency unit; fetch that category's assets; build the list pair; drop empty
     * results. A failed fetch hides the spinner and skips the tick without ending the timer.
     */
    fun startAssetListPolling() {
        if (::assetListIntervalDisposable.isInitialized) {
            assetListIntervalDisposable.dispose()
        }
        val categoryKey = categoryId ?: ""
        // Per-category refresh interval in seconds, 3 when nothing is stored for the category
        val jsonString = talmelorConfig.localStorage.read("_CATEGORY_REFRESH_SEC", String::class.java, null) ?: ""
        var refreshSec = 3L
        // The stored value is a JSON map from category id to seconds. For example, with {"abc":
        // 10} stored, category "abc" refreshes every 10 seconds and any other category every 3.
        if (jsonString.isNotEmpty()) {
            val listType = object : TypeToken<Map<String, Long>>() {}.type
            val intervalMap: Map<String, Long> = Gson().fromJson(jsonString, listType)
            intervalMap[categoryKey]?.let { refreshSec = it }
        }
        assetListIntervalDisposable = Flowable.interval(refreshSec, TimeUnit.SECONDS)
            .startWith(0L)
            .filter { isVisible }
            .filter { !isPollingPaused }
            .filter { categoryKey.isNotEmpty() }
            .map { categoryKey }
            // The category's own currency unit (the one picked for it, else its type's default)
            // prices the list and labels it.
            .map(AssetCategoryMapper(this))
            .flatMap { type -> LoadCategoryAssetsFunction(this).apply(type) as Flowable<Pair<AssetType, Asset>> }
            .flatMap { (_, unit) -> assetsUseCase.getCategoryAssets(categoryKey, unit, hideBalanceLive.value)
                .onErrorResumeNext { e: Throwable -> e.printStackTrace(); loadingVisibleLive.postValue(false); Flowable.empty() } }
            .map(BuildAssetListFunction(this))
            .filter(NonEmptyListPredicate.instance)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { items ->
                    PortfolioListsHandler(this).accept(items as Pair<List<Asset>, Asset>)
                    // Runs after PortfolioListsHandler has posted the lists, so the empty state
                    // and spinner are cleared only once data is shown.
                    emptyStateLive.value = false
                    loadingVisibleLive.value = false
                },
                { throwable ->
                    throwable.printStackTrace()
                    loadingVisibleLive.value = false
                }
            )
        disposables.add(assetListIntervalDisposable)
    }

    // The names the Java helpers and the asset search screen read these under.
    @JvmField val preferences: AppPreferences = talmelorConfig
    @JvmField val appPreferences: AppPreferences = talmelorConfig
    fun getSnackbarEvent() = snackbarEvent
    fun getCategoryId() = categoryId
    fun getEmptyState() = emptyStateLive
    fun getSelectedAssetEvent() = selectedAssetEvent
    fun getAssetDetailsLive() = assetDetailsLive
    fun getPlaceholdersLive() = placeholdersLive
    fun createListItem(type: String?, asset: Asset, value: Boolean) = createAssetItem(type, asset, value)
    /**
     * Forwards to updateAsset with the same defaults, so an omitted isEdit still triggers the
     * ADD_ASSET prompt.
     */
    fun updateAssetFields(
        assetId: String,
        type: String,
        value: Double? = null,
        cost: String? = null,
        meanPrice: String? = null,
        isEdit: Boolean = true
    ) = updateAsset(assetId, type, value, cost, meanPrice, isEdit)

    // The names the assets and profit/loss screens call these under.
    fun onUnitClick() = loadAssets()
    fun loadAvailableCurrencies() = loadAssets()
    /**
     * Restarts the asset-total timer, with an immediate fetch, rather than doing a single request;
     * refresh and loadProfitLoss do the same for profit/loss.
     */
    fun refreshAssets() = startAssetDataPolling()
    fun loadProfitLoss() = startProfitLossPolling()
    fun refresh() = startProfitLossPolling()
    fun updateValues() = updateProfitLossSummary()

    /**
     * Same request as fetchAssets; the result is handed to ResultListConsumer instead of
     * AssetsLoadedConsumer.
     */
    fun loadAssets() {
        disposables.add(
            assetsUseCase.getConvertCurrencyList()
                .subscribeOnIoObserveOnMain()
                .subscribe(
                    ResultListConsumer(this),
                    ErrorLogConsumer(this)
                )
        )
    }

    /**
     * Uses the same interval setting and visibility filter as the asset-total poll. A failed fetch
     * nulls profitLossTotal before the error is posted, so later summary updates stay empty until
     * a tick succeeds.
     */
    fun startProfitLossPolling() {
        if (::profitLossIntervalDisposable.isInitialized) {
            profitLossIntervalDisposable.dispose()
        }
        profitLossIntervalDisposable = Flowable.interval(talmelorConfig.portfolioRefreshSec, TimeUnit.SECONDS)
            .startWith(0L)
            .filter { isVisible }
            // A failed fetch is shown and the next tick fetches again.
            .flatMap { (HistoryLoader(this).apply(it) as Flowable<Any>).onErrorResumeNext { e: Throwable -> profitLossTotal = null; errorEvent.postValue(e); Flowable.empty() } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    profitLossTotal = (response as BaseResponse<*>).result?.let { (it as TotalAssetResponse).assets }
                    // The summary is built before the loading flag is set, so the list is already
                    // posted when the flag changes.
                    updateProfitLossSummary()
                    // True only when the new payload has items; a null total or empty list sets it
                    // to false.
                    profitLossLoadingLive.value = !profitLossTotal?.items.isNullOrEmpty()
                },
                { throwable ->
                    profitLossTotal = null
                    errorEvent.value = throwable
                }
            )
        disposables.add(profitLossIntervalDisposable)
    }

    /**
     * The total text prefers the server's formatted total, then the raw total formatted through
     * DateFormatter with 0 as its second argument, then "0". With an asset selected, the pie shows
     * its children sorted by total with no type indices; otherwise it shows top-level items with a
     * type index each from getTypeIndex.
     */
    fun updateAssetSummary(animate: Boolean) {
        val total = assetTotal ?: return

        val summaryText = total.fmtTotal ?: total.total?.let { DateFormatter.format(it, 0) } ?: "0"
        totalTextLive.value = summaryText
        changeLive.value = total.change ?: 0.0
        changeTextLive.value = total.fmtChange ?: ""

        assetSummaryLive.value = selectedAsset?.let { asset ->
            MyAssetPieData(
                asset.children?.sortedByDescending { it.total } ?: emptyList(),
                animate,
                emptyList()
            )
        } ?: total.items.toList().sortedByDescending { it.total }.let { sorted ->
            MyAssetPieData(
                sorted,
                animate,
                sorted.map { getTypeIndex(application, it.id) }
            )
        }

        // The asset list is always built with withChanges false, so it uses the portfolio sort
        // code and the ASSET sort mode.
        assetItemsLive.value = buildItems(total.items, selectedAsset, false, null)
    }

    /**
     * Reads the last profit/loss payload and returns without changes when there is none. The list
     * uses the profit/loss sort code and the current sortModeLive value.
     */
    fun updateProfitLossSummary() {
        val total = profitLossTotal ?: return

        val summaryText = total.takeIf { it.items.isNotEmpty() }
            ?.let { it.fmtTotal ?: total.total?.let { amount -> DateFormatter.format(amount, 0) } }
            ?: "null"

        totalTextLiveAlt.value = summaryText
        changeValueLive.value = total.change ?: 0.0
        changeTextLiveAlt.value = total.fmtChange ?: ""
        changePercentLive.value = total.totalChangePercent ?: 0.0
        changePercentTextLive.value = total.fmtTotalChangePercent ?: ""

        profitLossItemsLive.value = buildItems(
            items = total.items,
            selected = selectedPortfolioAsset,
            withChanges = true,
            sortMode = sortModeLive.value
        )
    }

    /**
     * The remote limit is scaled by threshold. With threshold 2 and a remote value of 5, the
     * dialog is allowed while count is at most 10.
     */
    fun canShowDialog(count: Long, threshold: Int): Boolean {
        return threshold * remoteConfig.getLong("AND_DIALOG_MAX_COUNT") >= count
    }

    /**
     * Unlike setHideBalance, this keeps the pause and dummy-row flags and posts no snackbar before
     * restarting the list poll.
     */
    fun setHideChange(value: Boolean) {
        if (hideChangeLive.value != value) {
            hideChangeLive.value = value
            if (!value && hideBalanceLive.value == false) {
                placeholdersLive.value = emptyList()
            }
            startAssetListPolling()
        }
    }

    /**
     * Sends true when hiding and null rather than false when showing. The hidden flag is passed on
     * to SetBooleanConsumer.
     */
    fun saveBalanceVisibility(hidden: Boolean) {
        disposables.add(
            profileUseCase.deleteAllAssets(if (hidden) true else null)
                .subscribeOnIoObserveOnMain()
                .subscribe(
                    SetBooleanConsumer(this, hidden),
                    StackTraceErrorHandler(this)
                )
        )
    }

    /**
     * The id and hidden flag go to deletePortfolioAssets; the result and the flag are handed to
     * ResetHistoryConsumer.
     */
    fun setAssetHidden(id: String, hidden: Boolean) {
        disposables.add(portfolioUseCase.deletePortfolioAssets(id, hidden)
            .subscribeOnIoObserveOnMain()
            .subscribe(
                ResetHistoryConsumer(this, hidden),
                PrintAndEmitErrorF(this)
            ))
    }

    /**
     * The server returns the portfolio list with the new selection; it is stored first and then
     * posted.
     */
    fun selectPortfolio(portfolioId: String) {
        disposables.add(portfolioUseCase.selectPortfolio(SelectPortfolioRequest(portfolioId))
        .subscribeOnIoObserveOnMain().subscribe({
            talmelorConfig.setPortfolios(it)
            portfoliosLive.value = it
        }, {
            errorEvent.value = it
        }))
    }

    /**
     * The update and the follow-up getMyAssets run in sequence on the IO scheduler, so the summary
     * is rebuilt from fresh totals. The loading flag is cleared after the summary is posted. The
     * ADD_ASSET prompt fires only when isEdit is true.
     */
    fun updateAsset(
        assetId: String,
        type: String,
        value: Double? = null,
        cost: String? = null,
        meanPrice: String? = null,
        isEdit: Boolean = true
    ) {
        val request = UpdateAssetRequest(
            deviceId = deviceID,
            asset = UpdateAssetRequest.Asset(
                assetId,
                type,
                value,
                cost,
                meanPrice
            )
        )
        disposables.add(
            assetsUseCase.updateAsset(request)
                .flatMap { assetsUseCase.getMyAssets() }
                .subscribeOnIoObserveOnMain()
                .subscribe(
                    { total ->
                        TotalAssetHandler(this, false, type, value).accept(total)
                        updateAssetSummary(false)
                        loadingEvent.value = false
                        if (isEdit) {
                            actionEvent.value = PromptType.ADD_ASSET
                        }
                    },
                    { errorEvent.value = it }
                )
        )
    }

}
