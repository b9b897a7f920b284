/*
 * True when a pair's first value equals the stored profit-loss sorting key in config.
 */
package app.portfolio.dialog

class SelectedItemMatcher(private val fragment: ProfitLossFragment) : (Pair<String, String>) -> Boolean {
    override fun invoke(item: Pair<String, String>) = item.first == fragment.talmelorConfig.getProfitLossSorting()
}
