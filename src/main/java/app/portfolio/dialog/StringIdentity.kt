/*
 * Returns its string unchanged, for callers that need a (String) -> String mapping.
 */
package app.portfolio.dialog

object StringIdentity : (String) -> String {
    override fun invoke(item: String) = item
}
