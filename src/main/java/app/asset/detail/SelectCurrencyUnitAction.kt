/*
 * Handles a picked Asset: it sets the host view model's snackbar flag, then saves the asset under
 * the current category and fetches it again. The work runs on the IO scheduler, and the results go
 * on the main thread to the save and error consumers.
 */
package app.asset.detail

import app.account.AssetSaveConsumer
import app.account.ErrorConsumer
import app.util.subscribeOnIoObserveOnMain
import com.talmelor.android.domain.model.common.Asset
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.flowable.FlowableInternalHelper

/**
 * Stores the currency unit picked for the asset of the current category and reloads that asset.
 */
class SelectCurrencyUnitAction(private val host: AssetSearchFragment)
    : Function1<Asset, Unit> {

    override fun invoke(selected: Asset) {
        val viewModel = host.viewModel
        viewModel.snackbarEvent.value = true
        // If there is no category id it returns here, after the flag is already set, and saves
        // nothing.
        val categoryId = viewModel.categoryId ?: return
        val request = viewModel.assetsUseCase
            .assetsSave(categoryId, selected)
            .andThen(viewModel.assetsUseCase.getAsset(categoryId, selected))
            .subscribeOnIoObserveOnMain()
        // Completion is ignored, and the subscriber requests items without limit.
        request.subscribe(
            AssetSaveConsumer(viewModel),
            ErrorConsumer(viewModel),
            Functions.EMPTY_ACTION,
            FlowableInternalHelper.RequestMax.INSTANCE
        )
    }
}
