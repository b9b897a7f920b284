/*
 * Handles a failed RxJava stream of CategoryListViewModel: it logs the throwable's stack trace,
 * then publishes it to that view model's errors LiveData.
 */
package app.customasset.category;

import io.reactivex.functions.Consumer;

public final class AssetListErrorConsumer implements Consumer<Throwable> {

    public final CategoryListViewModel viewModel;

    public AssetListErrorConsumer(CategoryListViewModel categoryListViewModel) {
        this.viewModel = categoryListViewModel;
    }

    @Override
    public final void accept(Throwable it) {
        it.printStackTrace();
        viewModel.errors.setValue(it);
    }
}
