/*
 * Lets the user pick a start day and an end day on two calendar widgets, then reports both as
 * "yyyy-MM-dd" strings through onDateSelect. The two calendars share one month/year header and are
 * shown one at a time. Picking a start day hides the first calendar, shows the second, and makes
 * that start day the second calendar's minimum, so the end can't come before it. Picking an end
 * day swaps them back. Both calendars stop at today. The arrow buttons and stepMonth/stepYear move
 * whichever calendar is shown and rewrite the header, and the done button acts only once both
 * calendars hold a selection.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.chart.marker.SelectedDayDecorator
import app.chart.marker.TodayDecorator
import app.chart.marker.OutOfRangeDecorator
import app.ui.binding.CalendarDialogBinding
import app.util.getCountryCode
import com.talmelor.android.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class DateRangeDialog(
    context: Context,
    val onDateSelect: (firstDay: String, secondDay: String) -> Unit
) : BaseDialog(context) {

    override fun getRootView(): View = binding.root

    /**
     * Inflated on first access. Every listener set up in onCreate reads and writes its views
     * through this binding.
     */
    val binding by lazy { CalendarDialogBinding.inflate(layoutInflater) }

    /**
     * Each calendar gets its own set of decorators, so setting a selected day or a range limit on
     * one set restyles only its own calendar.
     */
    val firstSelectedDayDecorator = SelectedDayDecorator(context)
    val secondSelectedDayDecorator = SelectedDayDecorator(context)

    val firstTodayDecorator = TodayDecorator(context)
    val secondTodayDecorator = TodayDecorator(context)

    val firstOutOfRangeDecorator = OutOfRangeDecorator(context)
    val secondOutOfRangeDecorator = OutOfRangeDecorator(context)

    /**
     * Returns the localized "today" string when the day is the current date, otherwise the day,
     * short month name and year. The lowercased country code is passed as the locale's language,
     * so a code "FR" formats month names as Locale("fr") would.
     */
    fun formatDayLabel(localDate: LocalDate): String {
        return if (localDate == LocalDate.now()) {
            context.getString(R.string.today_label)
        } else {
            localDate.format(
                DateTimeFormatter.ofPattern(
                    "dd MMM yyyy",
                    Locale(context.getCountryCode().lowercase(Locale.getDefault()))
                )
            )
        }
    }

    /**
     * Full month name, in the same locale built from the country code, for the header's month
     * label.
     */
    fun formatMonth(localDate: LocalDate): String {
        return localDate.format(
            DateTimeFormatter.ofPattern(
                "MMMM",
                Locale(context.getCountryCode().lowercase(Locale.getDefault()))
            )
        )
    }

    /**
     * Four-digit year for the header's year label.
     */
    fun formatYear(localDate: LocalDate): String {
        return localDate.format(
            DateTimeFormatter.ofPattern("yyyy", Locale(context.getCountryCode().lowercase(Locale.getDefault())))
        )
    }

    /**
     * Moves the first calendar one month forward or back with smooth scrolling when it is visible;
     * whenever it isn't visible, the second calendar moves instead. This method rewrites only the
     * month label.
     */
    fun stepMonth(forward: Boolean) {
        if (binding.calendarViewFirst.visibility == View.VISIBLE) {
            val currentDate = binding.calendarViewFirst.currentDate.date
            binding.calendarViewFirst.setCurrentDate(
                CalendarDay.from(
                    if (forward) currentDate.plusMonths(1)
                    else currentDate.minusMonths(1)
                ),
                true
            )
        } else {
            val currentDate = binding.calendarViewSecond.currentDate.date
            binding.calendarViewSecond.setCurrentDate(
                CalendarDay.from(
                    if (forward) currentDate.plusMonths(1)
                    else currentDate.minusMonths(1)
                ),
                true
            )
        }
        // Reads the date back from the calendar after setCurrentDate rather than reusing
        // currentDate, so the label matches the page the widget now shows.
        val date =
            if (binding.calendarViewFirst.visibility == View.VISIBLE)
                binding.calendarViewFirst.currentDate.date
            else binding.calendarViewSecond.currentDate.date

        binding.textViewMonth.text = formatMonth(date)
    }

    /**
     * Same as `stepMonth` but moves by one year and refreshes the year label.
     */
    fun stepYear(forward: Boolean) {
        // Picks the calendar by the same rule as stepMonth. For example, with forward false, a
        // page showing some month moves to the same month one year earlier.
        if (binding.calendarViewFirst.visibility == View.VISIBLE) {
            val currentDate = binding.calendarViewFirst.currentDate.date
            binding.calendarViewFirst.setCurrentDate(
                CalendarDay.from(
                    if (forward) currentDate.plusYears(1)
                    else currentDate.minusYears(1)
                ),
                true
            )
        } else {
            val currentDate = binding.calendarViewSecond.currentDate.date
            binding.calendarViewSecond.setCurrentDate(
                CalendarDay.from(
                    if (forward) currentDate.plusYears(1)
                    else currentDate.minusYears(1)
                ),
                true
            )
        }
        val date = if (binding.calendarViewFirst.visibility == View.VISIBLE)
            binding.calendarViewFirst.currentDate.date
        else binding.calendarViewSecond.currentDate.date

        // Only the year label is rewritten here; the month label keeps its value.
        binding.textViewYear.text = formatYear(date)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            // Closing this way dismisses without calling onDateSelect.
            imageViewClose.setOnClickListener { dismiss() }

            // Does nothing until a start day exists. After that, tapping the start field reopens
            // the first calendar and hides the second.
            textViewStartDate.setOnClickListener {
                if (calendarViewFirst.selectedDate?.date == null) return@setOnClickListener
                // withDayOfMonth(1) turns the page to the start of the month that holds the
                // selected start day.
                calendarViewFirst.setCurrentDate(
                    CalendarDay.from(calendarViewFirst.selectedDate?.date?.withDayOfMonth(1)),
                    true
                )
                calendarViewFirst.isVisible = true
                calendarViewSecond.isVisible = false
            }

            // Mirror of the start field for the end: it needs an existing end day, reopens the
            // second calendar at that day's month, and hides the first.
            textViewEndDate.setOnClickListener {
                if (calendarViewSecond.selectedDate?.date == null) return@setOnClickListener
                calendarViewSecond.setCurrentDate(
                    CalendarDay.from(calendarViewSecond.selectedDate?.date?.withDayOfMonth(1)),
                    true
                )
                calendarViewFirst.isVisible = false
                calendarViewSecond.isVisible = true
            }

            // The header starts on the current month and year.
            textViewYear.text = formatYear(CalendarDay.today().date)
            textViewMonth.text = formatMonth(CalendarDay.today().date)

            imageViewYearIncrease.setOnClickListener {
                // Moves the second calendar while it is shown, else the first (stepYear).
                if (binding.calendarViewSecond.visibility == View.VISIBLE) {
                    val currentDate = binding.calendarViewSecond.currentDate.date
                    binding.calendarViewSecond.setCurrentDate(
                        CalendarDay.from(currentDate.plusYears(1)),
                        true
                    )
                    binding.textViewYear.text = formatYear(
                        binding.calendarViewSecond.currentDate.date
                    )
                } else stepYear(true)
            }

            imageViewYearDecrease.setOnClickListener {
                // Moves the first calendar while it is shown, else the second (stepYear).
                if (binding.calendarViewFirst.visibility == View.VISIBLE) {
                    val currentDate = binding.calendarViewFirst.currentDate.date
                    binding.calendarViewFirst.setCurrentDate(
                        CalendarDay.from(
                            currentDate.minusYears(1)
                        ),
                        true
                    )
                    binding.textViewYear.text = formatYear(binding.calendarViewFirst.currentDate.date)
                } else stepYear(false)
            }

            // Follows the same rule as the year increase: the second calendar moves when it is
            // shown; otherwise stepMonth moves the first if it is visible, or else the second.
            imageViewMonthIncrease.setOnClickListener {
                if (binding.calendarViewSecond.visibility == View.VISIBLE) {
                    val currentDate = binding.calendarViewSecond.currentDate.date
                    binding.calendarViewSecond.setCurrentDate(
                        CalendarDay.from(
                            currentDate.plusMonths(1)
                        ),
                        true
                    )
                    binding.textViewMonth.text = formatMonth(
                        binding.calendarViewSecond.currentDate.date
                    )
                } else stepMonth(true)
            }

            // The first calendar moves back when it is shown; otherwise stepMonth(false) decides
            // which calendar moves.
            imageViewMonthDecrease.setOnClickListener {
                if (binding.calendarViewFirst.visibility == View.VISIBLE) {
                    val currentDate = binding.calendarViewFirst.currentDate.date
                    binding.calendarViewFirst.setCurrentDate(
                        CalendarDay.from(
                            currentDate.minusMonths(1)
                        ),
                        true
                    )
                    binding.textViewMonth.text = formatMonth(
                        binding.calendarViewFirst.currentDate.date
                    )
                } else stepMonth(false)
            }

            // The widget's own title bar is hidden, because the dialog's header labels and arrow
            // buttons take its place.
            calendarViewFirst.apply {
                setTopbarVisible(false)
                setWeekDayLabels(R.array.custom_weekdays)
                addDecorators(firstSelectedDayDecorator, firstTodayDecorator, firstOutOfRangeDecorator)
                // Called for each tap on a day; selected is false when the tap clears the day.
                setOnDateChangedListener { _, newDay, selected ->
                    if (!selected) {
                        // A cleared start hides this calendar and returns early, leaving the
                        // labels, the decorators and the end calendar's minimum as they were.
                        binding.calendarViewFirst.visibility = View.GONE
                        return@setOnDateChangedListener
                    }
                    // When the new start equals the day held by the end calendar, the end label
                    // goes back to the "choose date" text. The end calendar itself keeps its
                    // selection.
                    if (binding.calendarViewSecond.selectedDate == newDay) {
                        binding.textViewEndDate.setText(R.string.choose_date)
                    }
                    // Hands over to the end calendar as soon as a start is chosen.
                    binding.calendarViewSecond.isVisible = true
                    binding.calendarViewFirst.isVisible = false
                    binding.textViewStartDate.text = formatDayLabel(newDay.date)
                    binding.textViewMonth.text = formatMonth(newDay.date)
                    binding.textViewYear.text = formatYear(newDay.date)
                    // The picked day is styled, and the end calendar starts at it: an end day
                    // before it moves to it, so the end never precedes the start.
                    firstTodayDecorator.setSelectedDate(newDay.date)
                    firstSelectedDayDecorator.setSelectedDate(newDay.date)
                    invalidateDecorators()
                    // Worked trace: with an end on the 3rd and a start picked on the 10th of the
                    // same month, the end's selection, decorators and label all move to the 10th,
                    // giving a one-day range. An end on or after the new start is left untouched.
                    val endDay = binding.calendarViewSecond.selectedDate
                    if (endDay != null && endDay.isBefore(newDay)) {
                        binding.calendarViewSecond.selectedDate = newDay
                        secondTodayDecorator.setSelectedDate(newDay.date)
                        secondSelectedDayDecorator.setSelectedDate(newDay.date)
                        binding.textViewEndDate.text = formatDayLabel(newDay.date)
                    }
                    // The minimum is written into the widget state so earlier days can't be
                    // tapped. secondOutOfRangeDecorator.minDate gets the same day so those days
                    // are styled to match, and the second calendar's decorators are then redrawn.
                    // Together with the maximum set below, this keeps the end between the start
                    // and today.
                    binding.calendarViewSecond.state().edit().setMinimumDate(newDay).commit()
                    secondOutOfRangeDecorator.minDate = newDay
                    binding.calendarViewSecond.invalidateDecorators()
                    binding.textViewStartDate.setTextColor(
                        context.getColor(R.color.secondary_color_on_surface_1)
                    )
                    // Done is brightened only when both days exist. Alpha is purely visual, so the
                    // done listener checks both selections again itself.
                    if (binding.calendarViewSecond.selectedDate != null) {
                        binding.textViewDone.alpha = 1f
                    }
                }
                // Paging or jumping the calendar rewrites both header labels, including the year,
                // which stepMonth doesn't set.
                setOnMonthChangedListener { widget, date ->
                    binding.textViewMonth.text = formatMonth(date.date)
                    binding.textViewYear.text = formatYear(date.date)

                }
                // No day after today can be picked as the start. The decorator's maxDate is set to
                // the same day so those days are styled as out of range.
                state().edit().let {
                    it.setMaximumDate(CalendarDay.today())
                    it.commit()
                }
                firstOutOfRangeDecorator.maxDate = CalendarDay.today()
                invalidateDecorators()
            }

            // The end calendar is set up the same way. Its minimum is set later, by the start
            // calendar's listener.
            calendarViewSecond.apply {
                setTopbarVisible(false)
                setWeekDayLabels(R.array.custom_weekdays)
                addDecorators(secondSelectedDayDecorator, secondTodayDecorator, secondOutOfRangeDecorator)
                setOnDateChangedListener { _, newDay, selected ->
                    if(!selected) {
                        binding.calendarViewSecond.visibility = View.GONE
                        return@setOnDateChangedListener
                    }
                    // Mirrors the start side: picking an end equal to the current start resets the
                    // start label to the "choose date" text.
                    if(binding.calendarViewFirst.selectedDate == newDay) {
                        binding.textViewStartDate.setText(R.string.choose_date)
                    }
                    // Shows the first calendar again after an end is picked, so the next tap on a
                    // day changes the start.
                    binding.calendarViewFirst.isVisible = true
                    binding.calendarViewSecond.isVisible = false
                    binding.textViewEndDate.text = formatDayLabel(newDay.date)
                    binding.textViewMonth.text = formatMonth(newDay.date)
                    binding.textViewYear.text = formatYear(newDay.date)
                    // Unlike the start listener, this one pushes no minimum or maximum to the
                    // other calendar.
                    secondTodayDecorator.setSelectedDate(newDay.date)
                    secondSelectedDayDecorator.setSelectedDate(newDay.date)
                    invalidateDecorators()
                    binding.textViewEndDate.setTextColor(
                        context.getColor(R.color.secondary_color_on_surface_1)
                    )
                    if(binding.calendarViewFirst.selectedDate != null) {
                        binding.textViewDone.alpha = 1f
                    }
                }
                setOnMonthChangedListener { widget, date ->
                    binding.textViewMonth.text = formatMonth(date.date)
                    binding.textViewYear.text = formatYear(date.date)
                }
                state().edit().let {
                    it.setMaximumDate(CalendarDay.today())
                    it.commit()
                }
                // Same upper limit as the first calendar, so the range can't go past today.
                secondOutOfRangeDecorator.maxDate = CalendarDay.today()
                invalidateDecorators()
            }

            // Does nothing until both calendars have a selection.
            textViewDone.setOnClickListener {
                if (binding.calendarViewFirst.selectedDate?.date == null
                    || binding.calendarViewSecond.selectedDate?.date == null) return@setOnClickListener

                // Sends both days as zero-padded year-month-day strings. After the guard above,
                // the orEmpty fallbacks are never reached.
                onDateSelect.invoke(
                    binding.calendarViewFirst.selectedDate?.date?.format(
                        DateTimeFormatter.ofPattern("yyyy-MM-dd")
                    ).orEmpty(),
                    binding.calendarViewSecond.selectedDate?.date?.format(
                        DateTimeFormatter.ofPattern("yyyy-MM-dd")
                    ).orEmpty()
                )
                dismiss()
            }
        }
    }
}
