/*
 * Marks calendar days that fall outside the minDate..maxDate window by recoloring their text with
 * the weekday text color; the owner sets the two bounds, and the calendar asks shouldDecorate for
 * each day before applying decorate.
 */
package app.chart.marker

import android.content.Context
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.talmelor.android.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import ui.calendar.DayDecorationState
import ui.calendar.DayDecorator

/**
 * @Description - Decorator for days outside the [minDate, maxDate] range
 */
class OutOfRangeDecorator internal constructor(private val context: Context) : DayDecorator {
    var minDate: CalendarDay? = null
    var maxDate: CalendarDay? = null

    override fun decorate(state: DayDecorationState) {
        state.addSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context, R.color.calendar_weekday_text_color
                )
            )
        )
    }

    override fun shouldDecorate(day: CalendarDay?): Boolean {
        // A null bound leaves that side open, so with both unset no day is decorated; a null day
        // is never decorated.
        return day != null && !day.isInRange(minDate, maxDate)
    }
}
