/*
 * Reloads the currency conversion list on tap. The use case's stream is wrapped by
 * subscribeOnIoObserveOnMain and subscribed, with results going to ResultListObserver and errors
 * to HistoryErrorObserver, both bound to the view model.
 */
package app.asset.history;

import android.view.View;

import app.util.AppUtilsKt;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshClickListener implements View.OnClickListener {
    public final AssetHistoryFragment fragment;

    public RefreshClickListener(AssetHistoryFragment assetHistoryFragment) {
        this.fragment = assetHistoryFragment;
    }

    @Override
    public final void onClick(View view) {
        AssetHistoryViewModel viewModel = fragment.getViewModel();
        // The RequestMax argument requests an unbounded number of items from the Flowable.
        Disposable disposable = AppUtilsKt.subscribeOnIoObserveOnMain(viewModel.assetsUseCase.getConvertCurrencyList()).subscribe(new ResultListObserver(viewModel), new HistoryErrorObserver(viewModel), Functions.EMPTY_ACTION, io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax.INSTANCE);
        // Storing the Disposable in the view model's disposables lets it be disposed along with
        // them; each tap adds another subscription.
        viewModel.disposables.add(disposable);
    }
}
