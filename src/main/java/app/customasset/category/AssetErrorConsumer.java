/*
 * Handles a failed RxJava stream of AssetEditorViewModel: it logs the stack trace, then publishes
 * the throwable to that view model's errors LiveData.
 */
package app.customasset.category;

import io.reactivex.functions.Consumer;

public final class AssetErrorConsumer implements Consumer<Throwable> {

    public final AssetEditorViewModel viewModel;

    public AssetErrorConsumer(AssetEditorViewModel assetEditorViewModel) {
        this.viewModel = assetEditorViewModel;
    }

    @Override
    public final void accept(Throwable it) {
        it.printStackTrace();
        viewModel.errors.setValue(it);
    }
}
