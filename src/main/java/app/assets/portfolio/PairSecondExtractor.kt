/*
 * Returns a pair's second string, so ("a", "b") gives "b".
 */
package app.assets.portfolio

object PairSecondExtractor : (Pair<String, String>) -> String {
    override fun invoke(item: Pair<String, String>): String = item.second
}
