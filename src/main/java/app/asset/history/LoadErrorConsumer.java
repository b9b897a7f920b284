/*
 * Handles a failed load by printing the Throwable's stack trace and publishing it on the view
 * model's errors LiveData.
 */
package app.asset.history;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class LoadErrorConsumer implements Consumer {
    public final AssetHistoryViewModel viewModel;

    public LoadErrorConsumer(AssetHistoryViewModel assetHistoryViewModel) {
        this.viewModel = assetHistoryViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        error.printStackTrace();
        // LiveData.setValue must run on the main thread, so this consumer has to be called there.
        viewModel.errors.setValue(error);
    }
}
