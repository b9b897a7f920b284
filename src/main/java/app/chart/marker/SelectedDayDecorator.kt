/*
 * Styles the one day chosen through setSelectedDate with the selected-day background, white text
 * and bold type; the calendar checks shouldDecorate for each day and applies decorate only to the
 * match.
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
 * @Description - Decorator for selected day style
 */
class SelectedDayDecorator internal constructor(private val context: Context) : DayDecorator {
    private var selectedDay: CalendarDay? = null
    override fun decorate(state: DayDecorationState) {
        state.setBackgroundDrawable(
            ContextCompat.getDrawable(context, R.drawable.ic_calendar_selected_day_background)!!
        )
        state.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)))
        state.addSpan(StyleSpan(Typeface.BOLD))
    }

    override fun shouldDecorate(day: CalendarDay?): Boolean {
        // Nothing matches until setSelectedDate has run; the comparison is by CalendarDay
        // equality, which compares the date, not the object.
        return selectedDay != null && day == selectedDay
    }

    fun setSelectedDate(localDate: LocalDate) {
        selectedDay = CalendarDay.from(localDate)
    }
}
