/*
 * Styles today's date with its own background, purple text and bold type, unless today is also the
 * selected day, which it leaves to the selected-day style. The owner must pass each new selection
 * to setSelectedDate so this decorator knows the current choice.
 */
package app.chart.marker

import android.content.Context
import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.talmelor.android.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import org.threeten.bp.LocalDate
import ui.calendar.DayDecorationState
import ui.calendar.DayDecorator

/**
 * @Description - Decorator for today's date style
 */
class TodayDecorator(private val context: Context) : DayDecorator {
    /**
     * Stays null until setSelectedDate is called, and while null today is always decorated.
     */
    private var selectedDay: CalendarDay? = null
    override fun decorate(state: DayDecorationState) {
        state.setBackgroundDrawable(
            ContextCompat.getDrawable(context, R.drawable.ic_calendar_today_background)!!
        )
        state.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.purple_4)))
        state.addSpan(StyleSpan(Typeface.BOLD))
    }

    /**
     * CalendarDay.today() is read on every call, so the check follows the device date; a null day
     * never matches.
     */
    override fun shouldDecorate(day: CalendarDay?): Boolean {
        // Decorate today's date only if not selected already
        return day == CalendarDay.today() && (selectedDay == null || selectedDay != CalendarDay.today())
    }

    fun setSelectedDate(localDate: LocalDate) {
        selectedDay = CalendarDay.from(localDate)
    }
}
