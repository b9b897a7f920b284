/*
 * Holds the category list and error events for the category picker; the fragment adds its requests
 * to disposables, which are all disposed when the view model is cleared.
 */
package app.customasset.category

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.di.provider.CustomAssetUseCase
import app.ui.observer.SingleLiveEvent
import com.talmelor.android.domain.model.customasset.EditableCategory
import io.reactivex.disposables.CompositeDisposable

class CategoryListViewModel(
    val customAssetUseCase: CustomAssetUseCase
) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField
    val errors = SingleLiveEvent<Throwable>()
    @JvmField
    val categories = MutableLiveData<List<EditableCategory>>()

    override fun onCleared() {
        disposables.dispose()
    }
}
