/*
 * Lists the kinds of history series loadHistory can request; each maps to its own use-case method.
 */
package app.history.listeners

enum class HistoryType {
    ASSET, PROFIT_LOSS, TOTAL_COST, AVG_COST,
}
