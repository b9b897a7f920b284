package app.network.mapping

/**
 * The formatters the chart markers call on the server's texts, handed on to DateFormatter:
 * an API date as shown on screen, a percent with its sign in front, and a "change (percent)" text
 * split into its two parts.
 */
fun String.formatDate(): String = DateFormatter.formatDate(this)

fun String.formatPercent(): String = DateFormatter.formatPercent(this)

fun String.splitChange(): Pair<String, String> = DateFormatter.splitChange(this)
