/*
 * Handles a failed history request by printing the throwable's stack trace and publishing it on
 * the view model's errors holder for its observers.
 */
package app.asset.history;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryErrorObserver implements Consumer {
    public final AssetHistoryViewModel viewModel;

    public HistoryErrorObserver(AssetHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        Throwable it = (Throwable) obj;
        it.printStackTrace();
        viewModel.errors.setValue(it);
    }
}
