/*
 * Shows a single-date picker limited to today and earlier, and reports the picked day as a
 * formatted string through onDateSelect. Custom arrow buttons replace the calendar's own top bar.
 * changeMonth and changeYear move the shown page, and the month and year labels follow both those
 * methods and the page-change listener. Three decorators style the selected, today and
 * out-of-range days, and each change to their inputs is followed by invalidateDecorators so the
 * calendar redraws them.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import app.databinding.LayoutDialogSingleSelectionCalendarBinding
import app.chart.marker.SelectedDayDecorator
import app.chart.marker.TodayDecorator
import app.chart.marker.OutOfRangeDecorator
import app.util.formatDate
import app.util.getCountryCode
import com.talmelor.android.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class CalendarDialog(context: Context, @JvmField val onDateSelect: (String) -> Unit) :
    BaseDialog(context) {

    private val binding by lazy {
        LayoutDialogSingleSelectionCalendarBinding.inflate(layoutInflater)
    }

    override fun getRootView() = binding.root

    /**
     * Public so callers can reach it; the date listener feeds it each newly picked day.
     */
    @JvmField val selectedDayDecorator = SelectedDayDecorator(context)
    @JvmField val todayDecorator = TodayDecorator(context)
    private val outOfRangeDecorator = OutOfRangeDecorator(context)

    /**
     * The lowercased country code is used as the locale's language, so a code "FR" gives
     * Locale("fr") and March prints as "mars".
     */
    fun formatMonth(localDate: LocalDate): String {
        return localDate.format(
            DateTimeFormatter.ofPattern(
                "MMMM",
                Locale(getCountryCode(context).lowercase(Locale.getDefault()))
            )
        )
    }

    /**
     * Uses the same locale rule as formatMonth; the pattern yyyy gives the four-digit year.
     */
    fun formatYear(localDate: LocalDate): String {
        return localDate.format(
            DateTimeFormatter.ofPattern(
                "yyyy",
                Locale(getCountryCode(context).lowercase(Locale.getDefault()))
            )
        )
    }

    /**
     * Moves the shown page one month from the page's current date. LocalDate arithmetic rolls the
     * year, so going forward from December lands on January of the next year.
     */
    fun changeMonth(isForward: Boolean) {
        binding.run {
            calendarView.currentDate.date.let {
                val involvedMonth = if (isForward) {
                    it.plusMonths(1)
                } else {
                    it.minusMonths(1)
                }
                calendarView.setCurrentDate(CalendarDay.from(involvedMonth), true)
                // The label is read back from the view rather than taken from involvedMonth, so it
                // shows the page the view actually settled on.
                textViewMonth.text = formatMonth(calendarView.currentDate.date)
            }
        }
    }

    /**
     * Works like changeMonth but by a whole year, keeping the month, so only the year label is
     * refreshed here.
     */
    fun changeYear(isForward: Boolean) {
        binding.run {
            calendarView.currentDate.date.let {
                val involvedYear = if (isForward) {
                    it.plusYears(1)
                } else {
                    it.minusYears(1)
                }

                calendarView.setCurrentDate(CalendarDay.from(involvedYear), true)
                textViewYear.text = formatYear(calendarView.currentDate.date)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.run {
            imageViewClose.setOnClickListener { dismiss() }

            // Both labels start from today and afterwards follow page changes.
            textViewYear.text = formatYear(CalendarDay.today().date)

            textViewMonth.text = formatMonth(CalendarDay.today().date)

            imageViewYearDecrease.setOnClickListener { changeYear(false) }

            imageViewYearIncrease.setOnClickListener { changeYear(true) }

            imageViewMonthDecrease.setOnClickListener {
                changeMonth(false)
            }

            imageViewMonthIncrease.setOnClickListener {
                changeMonth(true)
            }

            with(calendarView) {
                // The built-in top bar is hidden because the arrow buttons drive navigation
                // instead.
                setTopbarVisible(false)
                setWeekDayLabels(R.array.custom_weekdays)
                addDecorators(selectedDayDecorator, todayDecorator, outOfRangeDecorator)

                // Only selections act, and deselect events are ignored. A null result from
                // formatDate is sent as an empty string.
                setOnDateChangedListener { _, date, isSelect ->
                    if (isSelect) {
                        // The picked day is styled as selected (and today no longer as today).
                        todayDecorator.setSelectedDate(date.date)
                        selectedDayDecorator.setSelectedDate(date.date)
                        // Decorators are re-run only when invalidated, so this call is what makes
                        // the new selection visible.
                        invalidateDecorators()
                        onDateSelect.invoke(date.date.formatDate().orEmpty())
                    }
                }

                // The month and year labels follow the page shown.
                setOnMonthChangedListener { _, date ->
                    textViewMonth.text = formatMonth(date.date)

                    textViewYear.text = formatYear(date.date)
                }

                // Capping the range at today stops later days from being picked. The out-of-range
                // decorator gets the same bound so its styling matches.
                state().edit()
                    .setMaximumDate(CalendarDay.today())
                    .commit()

                outOfRangeDecorator.maxDate = CalendarDay.today()

                invalidateDecorators()
            }

            textViewDone.setOnClickListener {
                // If nothing is selected, onDateSelect is skipped but the dialog still closes. A
                // picked day was already reported by the date listener, so Done reports it a
                // second time.
                calendarView.selectedDate?.date?.formatDate()?.let(onDateSelect)
                dismiss()
            }
        }
    }
}
