/*
 * Holds the history screen's filter state and loads the series that matches it. The listener
 * classes write the filter LiveData: asset unit, asset id, period, type and custom date range.
 * loadHistory reads all of them, calls the use-case method for the requested HistoryType, passes
 * the result through EmptyHistoryMapper and delivers it to HistoryLoadedConsumer. Two setters
 * clear other filters: setting the asset id clears the type, and setting a non-custom period
 * clears the date range. The order of writes therefore matters. Subscriptions are kept in
 * disposables and disposed in onCleared.
 */
package app.history.listeners

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.di.provider.AssetHistoryUseCase
import app.di.provider.AssetUseCase
import app.prefs.AppPreferences
import app.ui.observer.SingleLiveEvent
import app.util.subscribeOnIoObserveOnMain
import com.talmelor.android.domain.model.common.Asset
import com.talmelor.android.domain.model.common.HistoryData
import com.talmelor.android.domain.model.common.HistoryPeriod
import com.talmelor.android.domain.model.common.HistoryStats
import io.reactivex.disposables.CompositeDisposable

class HistoryViewModel(
    @JvmField val historyUseCase: AssetHistoryUseCase,
    private val assetsUseCase: AssetUseCase,
    private val talmelorConfig: AppPreferences
) : ViewModel() {

    @JvmField val disposables = CompositeDisposable()

    /**
     * Receives the Throwable of any load that fails in loadHistory.
     */
    val errorEvent = SingleLiveEvent<Throwable>()
    val historyData = MutableLiveData<Pair<List<HistoryData>, HistoryStats>>()
    val periods = MutableLiveData<List<HistoryPeriod>>()
    val assetsEvent = SingleLiveEvent<List<Asset>>()

    // Filter states
    val selectedAsset = MutableLiveData<Asset>(talmelorConfig.getSelectedCurrency())

    /**
     * Every write, even of the same value, also sets selectedTypeId to null, so a new asset always
     * starts with no type filter.
     */
    val selectedAssetId = object : MutableLiveData<String?>() {
        override fun setValue(value: String?) {
            super.setValue(value)
            selectedTypeId.value = null
        }
    }

    /**
     * Starts as an empty string rather than null, so the first load sends that value as the period
     * id.
     */
    val selectedPeriodId = object : MutableLiveData<String?>("") {
        override fun setValue(value: String?) {
            super.setValue(value)
            // Any period other than CUSTOM drops the stored date range. A null value leaves the
            // range as it is, and CUSTOM keeps it so the range picker's dates are used.
            if (value != null && value != "CUSTOM")
                selectedDateRange.value = null
        }
    }

    /**
     * Written by TypePickDialogHandler, and reset to null whenever selectedAssetId is set.
     */
    val selectedTypeId: MutableLiveData<String?> = MutableLiveData<String?>()

    /**
     * Holds the start and end dates as strings; it is used only while the period is CUSTOM or
     * null.
     */
    val selectedDateRange: MutableLiveData<Pair<String, String>?> = MutableLiveData()

    /**
     * Disposing here stops every load still running when the view model is cleared.
     */
    override fun onCleared() = disposables.dispose()

    fun loadHistory(historyType: HistoryType) {
        // Falls back to the currency saved in preferences when selectedAsset holds null.
        val currencyUnitId = selectedAsset.value?.id ?: talmelorConfig.getSelectedCurrency().id
        val assetId = selectedAssetId.value
        // All filters are read once here, so changes made after the call do not affect this
        // request.
        val periodId = selectedPeriodId.value
        val typeId = selectedTypeId.value
        val startDate = selectedDateRange.value?.first
        val endDate = selectedDateRange.value?.second

        // The stream from the chosen use case is flat-mapped through EmptyHistoryMapper and then
        // threaded by subscribeOnIoObserveOnMain. Results go to HistoryLoadedConsumer and failures
        // to errorEvent. Its Disposable is added to disposables.
        disposables.add(when (historyType) {
            HistoryType.ASSET -> historyUseCase.getAssetHistory(
                currencyUnitId,
                assetId,
                periodId,
                typeId,
                startDate,
                endDate
            )

            HistoryType.PROFIT_LOSS -> historyUseCase.getAssetsProfitLoss(
                currencyUnitId,
                assetId,
                periodId,
                typeId,
                startDate,
                endDate
            )

            HistoryType.TOTAL_COST -> historyUseCase.getAssetsTotalCost(
                currencyUnitId,
                assetId,
                periodId,
                typeId,
                startDate,
                endDate
            )

            HistoryType.AVG_COST -> historyUseCase.getAssetsAverageCost(
                currencyUnitId,
                assetId,
                periodId,
                typeId,
                startDate,
                endDate
            )
        }
            .flatMap(EmptyHistoryMapper.INSTANCE)
            .subscribeOnIoObserveOnMain()
            .subscribe(HistoryLoadedConsumer(this), { errorEvent.value = it }))
    }
}
