/*
 * Tells whether a pair's first value equals the portfolio sorting stored in the fragment's
 * configuration.
 */
package app.assets.portfolio

class IsSelectedItemPredicate(
    private val fragment: AssetsFragment,
) : (Pair<*, *>) -> Boolean {

    override operator fun invoke(item: Pair<*, *>): Boolean {
        return item.first == fragment.talmelorConfig.getPortfolioSorting()
    }
}
