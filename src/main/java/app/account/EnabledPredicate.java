/*
 * Filters a stream of Long items: an item passes only while the view model's empty-state LiveData
 * holds true.
 */
package app.account;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class EnabledPredicate implements Predicate {
    public final AssetsViewModel viewModel;

    public EnabledPredicate(AssetsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final boolean test(Object obj) {
        Long tick = (Long) obj;
        Intrinsics.checkNotNullParameter(tick, "it");
        Boolean value = viewModel.emptyStateLive.getValue();
        // A LiveData with no value yet yields null, which counts as false and drops the item.
        return value == null ? false : value.booleanValue();
    }
}
