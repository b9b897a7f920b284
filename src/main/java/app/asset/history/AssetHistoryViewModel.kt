/*
 * Holds the history screen's state and loads the price history for it. The selected asset, period,
 * category, asset id and custom date range are LiveData fields that callers set before calling
 * loadHistory. loadHistory reads their current values, picks one of two sources, maps the result
 * with HistoryResultMapper and hands it to HistorySuccessObserver or LoadErrorConsumer. Every
 * subscription goes into disposables and is disposed in onCleared.
 */
package app.asset.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.observer.SingleLiveEvent
import app.util.checkResult
import app.util.subscribeOnIoObserveOnMain
import com.talmelor.android.domain.model.common.Asset
import com.talmelor.android.domain.model.common.HistoryData
import com.talmelor.android.domain.model.common.HistoryPeriod
import com.talmelor.android.domain.model.common.HistoryStats
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import app.di.provider.AssetHistoryUseCase
import app.di.provider.AssetUseCase
import app.prefs.AppPreferences
import javax.inject.Inject
import app.prefs.selectedCurrency

class AssetHistoryViewModel @Inject constructor(
    val assetHistoryUseCase: AssetHistoryUseCase,
    @JvmField val assetsUseCase: AssetUseCase,
    private val talmelorConfig: AppPreferences
) : ViewModel() {

    @JvmField val disposables = CompositeDisposable()

    @JvmField
    val errors: SingleLiveEvent<Throwable> = SingleLiveEvent()
    @JvmField
    val historyData = MutableLiveData<Pair<List<HistoryData>, HistoryStats>>()
    @JvmField
    val periods = MutableLiveData<List<HistoryPeriod>>()
    @JvmField
    val assets: SingleLiveEvent<List<Asset>> = SingleLiveEvent()
    /**
     * Starts at the currency stored in preferences; loadHistory also falls back to that id when no
     * asset is selected.
     */
    val selectedAsset = MutableLiveData<Asset>(talmelorConfig.selectedCurrency)
    @JvmField
    val selectedPeriodId = object : MutableLiveData<String>("") {
        override fun setValue(value: String?) {
            super.setValue(value)
            if (value != null && value != "CUSTOM") dateRange.value = null
        }
    }
    var category = MutableLiveData<String>()
    val assetId = MutableLiveData<String>()

    // first - startDate, second - endDate
    @JvmField
    val dateRange = MutableLiveData<Pair<String, String>>()

    override fun onCleared() {
        disposables.dispose()
    }

    fun loadHistory() {
        // With no category, the API service is called directly and its result goes through
        // checkResult. With a category, the use case is called and also receives the category.
        val source = if (category.value == null) {
            assetHistoryUseCase.repository.apiService.getAssetPriceHistory(
                selectedAsset.value?.id ?: talmelorConfig.selectedCurrency.id,
                selectedPeriodId.value,
                assetId.value,
                dateRange.value?.first,
                dateRange.value?.second
            ).checkResult()
        } else {
            assetHistoryUseCase.getAssetHistory(
                selectedAsset.value?.id ?: talmelorConfig.selectedCurrency.id,
                category.value,
                selectedPeriodId.value,
                assetId.value,
                dateRange.value?.first,
                dateRange.value?.second
            )
        }

        // flatMap runs without delayed errors and with default concurrency and buffer sizes; each
        // call adds a new subscription to disposables.
        disposables.add(
            source
                .flatMap(HistoryResultMapper.INSTANCE, false, Flowable.bufferSize(), Flowable.bufferSize())
                .subscribeOnIoObserveOnMain()
                .subscribe(HistorySuccessObserver(this), LoadErrorConsumer(this))
        )
    }
}
