/*
 * Applies an updated custom asset to the fragment: its properties and name go into the current
 * category, the asset totals reload in the background, and the child fragment and bindings are
 * rebuilt afterwards so they read the updated category.
 */
package app.customasset.category

import androidx.lifecycle.Observer
import app.account.AuthErrorConsumer
import app.account.TotalAssetsLoadHandler
import com.talmelor.android.domain.model.customasset.CustomAsset
import com.talmelor.android.ui.screen.customasset.AddAssetEditableFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AssetChangeObserver(
    private val fragment: AddAssetEditableFragment
) : Observer<CustomAsset> {
    override fun onChanged(it: CustomAsset) {
        // If currentCategory is null it stays null.
        fragment.currentCategory = fragment.currentCategory?.copy(properties = it.properties, displayName = it.properties.name)
        refreshAssets()
        fragment.setUpChildFragment()
        fragment.bindCustomAsset()
    }

    private fun refreshAssets() {
        val viewModel = fragment.viewModel
        // Loaded on IO, handled on the main thread.
        viewModel.assetsUseCase.getMyAssets()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                TotalAssetsLoadHandler(viewModel),
                AuthErrorConsumer(viewModel)
            )
    }
}
