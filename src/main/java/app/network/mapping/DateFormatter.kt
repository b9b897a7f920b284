package app.network.mapping

import android.content.Context
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.text.NumberFormat
import java.util.Locale

/**
 * Formats the dates and numbers the screens show and send: dates go to the server as
 * "yyyy-MM-dd'T'HH:mm:ss" (the API's Gson pattern) and are shown as "dd.MM.yyyy"; numbers and
 * the server's "change (percent)" texts are shown with Turkish separators.
 */
object DateFormatter {
    private val API_DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    private val SHOWN_DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    private val LOCALE: Locale = Locale.forLanguageTag("tr-TR")

    /** Case-insensitive "contains", used by the search boxes; a null text never matches. */
    @JvmStatic
    fun matches(text: String?, query: String): Boolean = text?.contains(query, ignoreCase = true) == true

    /** A picked calendar day as the API date string. */
    @JvmStatic
    @JvmOverloads
    fun format(date: LocalDate, context: Context? = null): String = date.atStartOfDay().format(API_DATE)

    @JvmStatic
    @JvmOverloads
    fun formatDate(date: LocalDate, context: Context? = null): String = format(date, context)

    /** An API date string as shown on screen; text that is not an API date is shown as it is. */
    @JvmStatic
    @JvmOverloads
    fun format(date: String?, context: Context? = null): String = formatDate(date, context)

    @JvmStatic
    @JvmOverloads
    fun formatDate(date: String?, context: Context? = null): String {
        if (date.isNullOrEmpty()) return ""
        return try {
            if (date.length <= 10) LocalDate.parse(date).format(SHOWN_DATE)
            else LocalDateTime.parse(date.substring(0, 19), API_DATE).format(SHOWN_DATE)
        } catch (e: Exception) {
            date
        }
    }

    /** A number with grouping and exactly [fractionDigits] decimals: 1234.5 with 2 gives "1.234,50". */
    @JvmStatic
    fun format(value: Double, fractionDigits: Int): String =
        NumberFormat.getNumberInstance(LOCALE).apply {
            minimumFractionDigits = fractionDigits
            maximumFractionDigits = fractionDigits
        }.format(value)

    @JvmStatic
    fun formatValue(value: Double?, fractionDigits: Int): String = value?.let { format(it, fractionDigits) } ?: ""

    /** A percent text with the sign in front, as the app writes it: "1,23" gives "%1,23". */
    @JvmStatic
    fun formatPercent(percent: String): String = if (percent.startsWith("%")) percent else "%$percent"

    @JvmStatic
    fun formatChange(percent: String?): String = if (percent.isNullOrEmpty()) "" else formatPercent(percent)

    /**
     * Splits the server's "change (percent)" text: "1.234,56 (1,23)" gives ("1.234,56", "%1,23");
     * a text without a percent gives (text, "").
     */
    @JvmStatic
    fun parseChange(change: String): Pair<String, String> {
        val open = change.indexOf(" (")
        if (open < 0 || !change.endsWith(")")) return Pair(change, "")
        return Pair(change.substring(0, open), formatChange(change.substring(open + 2, change.length - 1)))
    }

    @JvmStatic
    fun splitChange(change: String): Pair<String, String> = parseChange(change)
}
