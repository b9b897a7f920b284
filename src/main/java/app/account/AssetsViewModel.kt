package app.account

import android.annotation.SuppressLint
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.main.assets.model.MyAssetListItem as AssetListItem
import app.ui.main.assets.model.MyAssetPieData as AssetPieData
import app.assets.select.model.AssetListItemModel
import app.billing.events.RemoteConfigManager
import app.di.provider.AccountSubscribeUseCase
import app.di.provider.AlertUseCase
import app.di.provider.AssetUseCase
import app.di.provider.PortfolioUseCase
import app.di.provider.PreferenceUseCase
import app.di.provider.ProfileUseCase
import app.history.listeners.HistoryType
import app.network.mapping.DateFormatter
import app.prefs.AppPreferences
import app.prefs.AssetType
import app.storage.LocalStorage
import app.ui.assets.model.FenriRen2
import app.ui.observer.SingleLiveEvent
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
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class AssetsViewModel(
private val assetsUseCase: AssetUseCase,
private val application: TalmelorApplication,
private val profileUseCase: PreferenceUseCase,
private val configurationUseCase: PortfolioUseCase,
private val remoteConfig: RemoteConfigManager,
private val accountSubscribeUseCase: AccountSubscribeUseCase,
private val talmelorConfig: AppPreferences,
private val portfolioUseCase: ProfileUseCase,
private val deviceSyncUseCase: AlertUseCase,
private val localStorage: LocalStorage
) : ViewModel() {

    private var selectedAsset: AssetAmount? = null
    private var selectedPortfolioAsset: AssetAmount? = null
    private var categoryId: String? = null

    private var selectedChild: FenriRen2? = null
    private var selectedAssetId: String? = null
    private lateinit var profitLossIntervalDisposable: Disposable
    private var profitLossTotal: TotalAsset? = null

    private lateinit var assetDataIntervalDisposable: Disposable
    private lateinit var assetListIntervalDisposable: Disposable
    private var assetTotal: TotalAsset? = null
    private var pendingDisposable: Disposable? = null
    private var pendingId: String? = null
    private var isVisible = true


    val disposables = CompositeDisposable()

    val assetSummaryLive = MutableLiveData<AssetPieData>()
    val assetItemsLive = MutableLiveData<List<AssetListItem>>()
    val totalTextLive = MutableLiveData<String>()
    val changeLive = MutableLiveData<Double>()
    val changeTextLive = MutableLiveData<String>()
    val loadingEvent = SingleLiveEvent<Boolean>()
    val refreshEvent = SingleLiveEvent<Boolean>()
    val savingEvent = SingleLiveEvent<Boolean>()
    val navigateEvent = SingleLiveEvent<Boolean>()
    val dialogEvent = SingleLiveEvent<Boolean>()
    val portfolioSelectedEvent = SingleLiveEvent<Boolean>()
    val allocationEvent = SingleLiveEvent<Boolean>()
    val errorCodeEvent = SingleLiveEvent<Int>()
    val actionEvent = SingleLiveEvent<PromptType>()
    val errorEvent = SingleLiveEvent<Throwable>()
    val countEvent = SingleLiveEvent<Int>()
    val authRequiredEvent = SingleLiveEvent<Boolean>()
    val dialogShownEvent = SingleLiveEvent<Boolean>()
    val sessionEvent = SingleLiveEvent<Boolean>()
    val hasAssetsLive = MutableLiveData<Boolean>()
    val assetsLoadingLive = MutableLiveData<Boolean>()
    val categoriesLive = MutableLiveData<List<Category>>()
    val subcategoriesLive = MutableLiveData<List<Category>>()
    val assetsLive = MutableLiveData<List<Asset>>()
    val assetsEvent = SingleLiveEvent<List<Asset>>()
    val openAssetEvent = SingleLiveEvent<Boolean>()
    val closeEvent = SingleLiveEvent<Boolean>()
    val emptyStateLive = MutableLiveData<Boolean>()
    val assetDetailsLive = MutableLiveData<List<AssetListItemModel>>()
    val placeholdersLive = MutableLiveData<List<AssetListItemModel>>()
    val loadingVisibleLive = MutableLiveData<Boolean>()
    val selectedAssetEvent = SingleLiveEvent<Asset>()
    val hideBalanceLive = MutableLiveData(false)
    val hideChangeLive = MutableLiveData(false)
    val snackbarEvent = SingleLiveEvent(false)
    val portfoliosLive = MutableLiveData(talmelorConfig.portfolios)
    /**
     * Read once on first use, then sent with preference and asset updates.
     */
    val deviceID by lazy { Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID) }
    val loadingTotalLive = MutableLiveData<Boolean>()
    val totalTextLiveAlt = MutableLiveData<String>()
    val changeValueLive = MutableLiveData<Double>()
    val changeTextLiveAlt = MutableLiveData<String>()
    val changePercentLive = MutableLiveData<Double>()
    val changePercentTextLive = MutableLiveData<String>()
    val profitLossItemsLive = MutableLiveData<List<AssetListItem>>()
    val profitLossLoadingLive = MutableLiveData(false)
    val messageEvent = SingleLiveEvent<String>()
    val hideLoadingEvent = SingleLiveEvent<Boolean>()
    val toastEvent = SingleLiveEvent<String>()
    val sortModeLive = MutableLiveData(HistoryType.PROFIT_LOSS)
    val adsLive = MutableLiveData<AdsResponse>()

    fun updatePreferences(
        language: String? = null,
        asset: Asset? = null,
        order: AccountPrefOrder? = null
    ) {
        val finalLang = language ?: talmelorConfig.language
        val currency = asset ?: talmelorConfig.selectedCurrency
        // Each sort field uses the passed value, then the stored one, then "0". Both fields are
        // always sent, even when no order was given.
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
            language = finalLang,
            asset = currency.id,
            order = sortOrder
        )

        disposables.add(
            profileUseCase.updatePreferences(request)
                .subscribeOnIoObserveOnMain()
                .flatMap {
                    // Language and currency are stored only after the server accepts the request,
                    // so a failed call leaves the local values unchanged.
                    talmelorConfig.language = finalLang
                    talmelorConfig.selectedCurrency = currency
                    Flowable.just(it)
                }
                .subscribe(
                    {
                        // The app locale changes only when a language was passed explicitly, and
                        // the stored system language is cleared so the chosen one takes effect.
                        if (language != null) {
                            talmelorConfig.systemLanguage = null

                            val resources = application.resources
                            val configuration = resources.configuration
                            @Suppress("DEPRECATION")
                            configuration.locale = Locale(language)
                            @Suppress("DEPRECATION")
                            resources.updateConfiguration(configuration, resources.displayMetrics)
                        }
                        // Sorting is persisted only when an order was passed. Otherwise the
                        // request just echoes the stored values.
                        if (order != null) {
                            talmelorConfig.portfolioSorting = sortOrder.portfolio
                            talmelorConfig.profitLossSorting = sortOrder.pnl
                        }
                    },
                    { error -> errorEvent.value = error }
                )
        )
    }

    fun setVisible(visible: Boolean, showSnackbar: Boolean = false) {
        // Does nothing when the visibility is unchanged, so repeated calls do not restart polling.
        if (isVisible != visible) {
            isVisible = visible
            if (showSnackbar) {
                snackbarEvent.value = true
            }
            startAssetListPolling()
        }
    }

    fun updatePortfolio(id: String, name: String, value: Boolean) {
        val request = UpdatePortfolioRequest(name, value)
        portfolioUseCase.updatePortfolio(id, request)
            .subscribeOnIoObserveOnMain()
            .subscribe(
                { res: List<Portfolio> ->
                    res.firstOrNull { it.isMain }?.name?.let {
                        talmelorConfig.selectedPortfolioName = it
                    }
                    talmelorConfig.portfolios = res
                    portfoliosLive.value = res
                },
                { actionEvent.call() }
            )
    }

    override fun onCleared() {
        // Clears all subscriptions added to disposables, including the polling timers.
        disposables.clear()
    }

    fun createAssetItem(type: String?, asset: Asset, value: Boolean): AssetListItemModel {
        val assetType = try {
            // A null or unrecognised type falls back to OTHER instead of throwing.
            AssetType.valueOf(type ?: "")
        } catch (e: Exception) {
            AssetType.OTHER
        }
        return AssetListItemModel(assetType, asset, value)
    }

    fun createPortfolio(name: String, value: Boolean) {
        portfolioUseCase.createPortfolio(UpdatePortfolioRequest(name, value))
            .subscribeOnIoObserveOnMain()
            .subscribe(
                { portfolio: Portfolio ->
                    val current = portfoliosLive.value.orEmpty()
                    // The new portfolio is appended locally and persisted without refetching the
                    // list.
                    portfoliosLive.value = current + portfolio
                    talmelorConfig.portfolios = portfoliosLive.value.orEmpty()
                },
                { throwable -> errorEvent.value = throwable }
            )
    }

    fun deleteAsset(id: String) {
        portfolioUseCase.deleteAsset(id)
            .subscribeOnIoObserveOnMain().subscribe(
                { portfolios: List<Portfolio> ->
                    talmelorConfig.portfolios = portfolios
                    portfoliosLive.value = portfolios
                },
                {
                    actionEvent.call()
                }
            )
    }

    fun setHideBalance(value: Boolean) {
        if (hideBalanceLive.value != value) {
            hideBalanceLive.value = value
            // Placeholders are cleared only when both balance and change are visible again.
            if (!value && hideChangeLive.value == false) {
                placeholdersLive.value = emptyList()
            }
            // Only balance visibility changes show the snackbar. setHideChange does not.
            snackbarEvent.value = true
            startAssetListPolling()
        }
    }

    fun findAssetAmount(
        list: List<AssetAmount>,
        amount: AssetAmount?
    ): AssetAmount? {
        return list.firstOrNull { item ->
            item.id == amount?.id
        }
    }

    fun findAssetInfo(id: String, assetAbbr: String?): FenriRen2? {
        // Returns null until the first asset data has arrived.
        val totalRateAssetList = assetTotal ?: return null
        // Each top-level item yields its first child with this id, or null. The first match across
        // items wins, and the parent's id is used when no abbreviation is given.
        val rateAssets = totalRateAssetList.items?.map { asset ->
            asset.children?.filter { it.id == id }
                ?.map { child ->
                    FenriRen2(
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

    fun findItemId(id: String): String? {
        return assetTotal?.items?.find { it.id == id }?.id
    }

    private fun buildItems(
        items: List<AssetAmount>,
        selected: AssetAmount?,
        withChanges: Boolean,
        sortMode: HistoryType?
    ): List<AssetListItem> {
        val selectedName = selected?.displayName
        // The profit/loss list and the portfolio list each keep their own stored sort setting. "1"
        // sorts by total, descending, "2" by name, "3" by change percent, descending; any other
        // value keeps the server order.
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
            // If sorting throws, the unsorted list is shown rather than failing the whole update.
            e.printStackTrace()
            items
        }

        // An item is marked selected by matching display name, not id.
        return sorted.map { item ->
            AssetListItem(
                item.displayName == selectedName,
                item,
                getTypeIndex(application, item.id),
                withChanges,
                sortMode ?: HistoryType.ASSET
            )
        }
    }

    fun startAssetDataPolling() {
        // The previous poll is disposed first so only one asset data timer runs at a time. Calling
        // this again restarts the schedule.
        if (::assetDataIntervalDisposable.isInitialized) {
            assetDataIntervalDisposable.dispose()
        }
        assetDataIntervalDisposable = Flowable.interval(talmelorConfig.portfolioRefreshSec, TimeUnit.SECONDS)
            .startWith(0L)
            .filter { isVisible }
            .flatMap { assetsUseCase.getMyAssets() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
            {
                assetTotal = it
                // 200 is emitted on every successful poll, not only on the first.
                errorCodeEvent.value = 200
                updateAssetSummary(false)
                // Reports true only when the response has items.
                loadingEvent.value = !it.items.isNullOrEmpty()
            },
            { actionEvent.call() }
            )
        disposables.add(assetDataIntervalDisposable)
    }

    fun startAssetListPolling() {
        if (::assetListIntervalDisposable.isInitialized) {
            assetListIntervalDisposable.dispose()
        }
        // With no category selected the key is empty, and the filter below then drops every tick,
        // so the timer runs but never fetches.
        val categoryKey = categoryId ?: ""
        // Per-category refresh interval in seconds, 3 when nothing is stored for the category
        val jsonString = talmelorConfig.localStorage.read("_CATEGORY_REFRESH_SEC", String::class.java, null) ?: ""
        var refreshSec = 3L
        if (jsonString.isNotEmpty()) {
            val listType = object : TypeToken<Map<String, Long>>() {}.type
            // The stored value is a JSON object mapping category ids to seconds. Only the current
            // category's entry is used, and a category without an entry keeps the default.
            val intervalMap: Map<String, Long> = Gson().fromJson(jsonString, listType)
            intervalMap[categoryKey]?.let { refreshSec = it }
        }
        // startWith(0L) makes the first fetch run immediately instead of after one full interval.
        // With refreshSec 3, fetches happen at 0 s, 3 s, 6 s and so on.
        assetListIntervalDisposable = Flowable.interval(refreshSec, TimeUnit.SECONDS)
            .startWith(0L)
            .filter { isVisible }
            .filter { categoryKey.isNotEmpty() }
            .map { categoryKey }
            .flatMap { id -> assetsUseCase.getCategoryAssets(id) }
            .flatMap { assets -> assetsUseCase.getAssetTypes().map { types -> assets to types } }
            .map(BuildAssetListFunction(this))
            .filter(NonEmptyListPredicate.instance)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { items ->
                    assetDetailsLive.value = items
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

    fun loadAssets() {
        disposables.add(
            assetsUseCase.convertCurrencyList
                .subscribeOnIoObserveOnMain()
                .subscribe(
                    { amounts ->
                        portfoliosLive.value = amounts.firstOrNull()?.portfolios
                    },
                    { actionEvent.call() }
                )
        )
    }

    fun startProfitLossPolling() {
        if (::profitLossIntervalDisposable.isInitialized) {
            profitLossIntervalDisposable.dispose()
        }
        profitLossIntervalDisposable = Flowable.interval(talmelorConfig.portfolioRefreshSec, TimeUnit.SECONDS)
            .startWith(0L)
            .filter { isVisible }
            .flatMap { assetsUseCase.fetchProfitLoss(talmelorConfig.selectedCurrency.id) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { total ->
                    profitLossTotal = total
                    updateProfitLossSummary()
                    // True only when the response contains items.
                    profitLossLoadingLive.value = !total.items.isNullOrEmpty()
                },
                { throwable ->
                    profitLossTotal = null
                    errorEvent.value = throwable
                }
            )
        disposables.add(profitLossIntervalDisposable)
    }

    fun updateAssetSummary(animate: Boolean) {
        val total = assetTotal ?: return

        // Falls back from the preformatted total to the raw total formatted by DateFormatter with
        // 0 decimals, then to "0".
        val summaryText = total.fmtTotal ?: total.total?.let { DateFormatter.format(it, 0) } ?: "0"
        totalTextLive.value = summaryText
        changeLive.value = total.change ?: 0.0
        changeTextLive.value = total.fmtChange ?: ""

        // With an asset selected, the pie shows that asset's children and no type indices.
        // Otherwise it shows every item sorted by total, each with its type index.
        assetSummaryLive.value = selectedAsset?.let { asset ->
            AssetPieData(
                asset.children?.sortedByDescending { it.total } ?: emptyList(),
                animate,
                emptyList()
            )
        } ?: total.items.toList().sortedByDescending { it.total }.let { sorted ->
            AssetPieData(
                sorted,
                animate,
                sorted.map { getTypeIndex(application, it.id) }
            )
        }

        assetItemsLive.value = buildItems(total.items, selectedAsset, false, null)
    }

    fun updateProfitLossSummary() {
        val total = profitLossTotal ?: return

        // When there are no items, or neither a formatted nor a raw total exists, the text shown
        // is the literal string "null".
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

    fun canShowDialog(count: Long, threshold: Int): Boolean {
        // Allows the dialog while count is at most threshold times the remote limit. Threshold 2
        // and a limit of 5 allow it up to a count of 10.
        return threshold * remoteConfig.getLong("AND_DIALOG_MAX_COUNT") >= count
    }

    fun setHideChange(value: Boolean) {
        if (hideChangeLive.value != value) {
            hideChangeLive.value = value
            if (!value && hideBalanceLive.value == false) {
                placeholdersLive.value = emptyList()
            }
            startAssetListPolling()
        }
    }

    fun saveBalanceVisibility(hidden: Boolean) {
        disposables.add(
            profileUseCase.updateBalanceVisibility(if (hidden) true else null)
                .subscribeOnIoObserveOnMain()
                .subscribe(
                    SetBooleanConsumer(this, hidden),
                    StackTraceErrorHandler(this)
                )
        )
    }

    fun setAssetHidden(id: String, hidden: Boolean) {
        portfolioUseCase.setAssetHidden(id, hidden)
            .subscribeOnIoObserveOnMain()
            .subscribe(
                ResetHistoryConsumer(this, hidden),
                PrintAndEmitErrorF(this)
            )
    }

    fun selectPortfolio(portfolioId: String) {
        portfolioUseCase.selectPortfolio(SelectPortfolioRequest(portfolioId))
        .subscribeOnIoObserveOnMain().subscribe({
            talmelorConfig.selectedPortfolio = it.id
        }, {
            actionEvent.call()
        })
    }

    fun updateAsset(
        id: String,
        type: String,
        unitPrice: Double? = null,
        date: String? = null,
        notes: String? = null,
        isEdit: Boolean = true
    ) {
        val request = UpdateAssetRequest(
            deviceId = deviceID,
            asset = UpdateAssetRequest.Asset(
                id,
                type,
                unitPrice,
                date,
                notes
            )
        )
        disposables.add(
            assetsUseCase.updateAsset(request)
                .flatMap { assetsUseCase.getMyAssets() }
                .subscribeOnIoObserveOnMain()
                .subscribe(
                    { total ->
                        assetTotal = total
                        updateAssetSummary(false)
                        loadingEvent.value = false
                        // The add-asset prompt is emitted only for edits.
                        if (isEdit) {
                            actionEvent.value = PromptType.ADD_ASSET
                        }
                    },
                    { actionEvent.call() }
                )
        )
    }

}
