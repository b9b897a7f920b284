/*
 * Lets items through only while the view model's categoryId is non-null; the item itself is never
 * examined.
 */
package app.account;

public final class NonNullKeyPredicate implements io.reactivex.functions.Predicate {
    public final AssetsViewModel viewModel;

    public NonNullKeyPredicate(AssetsViewModel portfolioViewModel) {
        this.viewModel = portfolioViewModel;
    }

    @Override
    public final boolean test(Object obj) {
        return this.viewModel.categoryId != null;
    }
}
