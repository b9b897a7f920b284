/*
 * Holds the asset editor's state and sends asset updates to the API, handing success to
 * AssetResponseConsumer and failures to AssetErrorConsumer, both given this view model.
 */
package app.customasset.category

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.di.provider.CustomAssetUseCase
import app.ui.observer.SingleLiveEvent
import app.util.subscribeOnIoObserveOnMain
import com.talmelor.android.domain.model.customasset.CustomAsset
import io.reactivex.disposables.CompositeDisposable

class AssetEditorViewModel(
    val customAssetUseCase: CustomAssetUseCase
) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField
    val errors = SingleLiveEvent<Throwable>()
    @JvmField
    val asset = MutableLiveData<CustomAsset>()

    override fun onCleared() {
        // Disposing here cancels any save still in flight once the view model is cleared.
        disposables.dispose()
    }

    fun saveAsset(customAsset: CustomAsset) {
        val disposable = customAssetUseCase.repository.apiService.updateCustomAsset(customAsset)
            .subscribeOnIoObserveOnMain()
            .subscribe(AssetResponseConsumer(this), AssetErrorConsumer(this))
        // Tracked so onCleared can dispose it.
        disposables.add(disposable)
    }
}
