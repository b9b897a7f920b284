package app.fenriren.category

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.di.provider.SettingsUseCase
import app.ui.observer.SingleLiveEvent
import app.util.subscribeOnIoObserveOnMain
import com.talmelor.android.domain.model.fenriren.FenriRen
import io.reactivex.disposables.CompositeDisposable

class AssetEditorViewModel(
    val fenriRenUseCase: SettingsUseCase
) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField
    val errors = SingleLiveEvent<Throwable>()
    @JvmField
    val asset = MutableLiveData<FenriRen>()

    /**
     * Disposing here ends any save still in flight once the view model is cleared.
     */
    override fun onCleared() {
        disposables.dispose()
    }

    fun saveAsset(fenriRen: FenriRen) {
        val disposable = fenriRenUseCase.repository.apiService.updateFenriRen(fenriRen)
            .subscribeOnIoObserveOnMain()
            .subscribe(AssetResponseConsumer(this), AssetErrorConsumer(this))
        // Tracked so that onCleared can dispose it; results are handled on the main thread.
        disposables.add(disposable)
    }
}
