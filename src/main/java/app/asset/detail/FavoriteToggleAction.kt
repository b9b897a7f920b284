/*
 * Toggles the favourite state of an asset row when its star is tapped. First it raises the
 * snackbar flag. It then calls addFavoriteAsset or removeFavoriteAsset depending on the current
 * isFav. The request runs on the io scheduler and is observed on the main thread. Its subscription
 * is added to the view model's disposables, and on completion RefreshAction reloads the view
 * model.
 */
package app.asset.detail

import com.talmelor.android.domain.model.common.Asset
import app.account.ErrorPostConsumer
import app.account.NoOpResponseConsumer
import app.account.RefreshAction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FavoriteToggleAction(private val fragment: AssetSearchFragment) : Function1<Asset, Unit> {
    override fun invoke(asset: Asset) {
        val viewModel=fragment.viewModel
        viewModel.getSnackbarEvent().value=true
        val observable =
            if (asset.isFav == false || asset.isFav == null) {
                viewModel.assetsUseCase.repository.apiService.addFavoriteAsset(asset.id)
            }
            else {
                viewModel.assetsUseCase.repository.apiService.removeFavoriteAsset(asset.id)
            }
        // RefreshAction runs only on completion; an error skips it and goes to ErrorPostConsumer.
        viewModel.disposables.add(
            observable.doOnComplete(RefreshAction(viewModel))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    NoOpResponseConsumer.INSTANCE,
                    ErrorPostConsumer(viewModel)
                )
        )
    }
}
