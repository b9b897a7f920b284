/*
 * Returns a pair's second element as a function object of type (Pair) -> String.
 */
package app.portfolio.dialog

object SecondValueSelector : (Pair<String, String>) -> String {
    override fun invoke(item: Pair<String, String>) = item.second
}
