/*
 * Checks the price-history chart embedded in USD's add-asset screen: which period it covers, the
 * custom date range it accepts, and the currency it is priced in. Every test starts the main
 * screen and reaches the chart through `usdChart`. It then changes the period with the wheel
 * picker that `pickPeriod` drives, and index 5 opens a `DateRangeDialog` in place of a fixed
 * period. Assertions compare the first and last date labels with dates counted back from today,
 * and compare the chart's newest point with an expected price.
 */
package app.asset

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.asset.history.AssetHistoryFragment
import app.asset.wheel.AssetPickerDialog
import app.ui.dialog.DateRangeDialog
import app.ui.dialog.WheelPickerDialog
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.talmelor.android.AppTestBase
import com.talmelor.android.R
import com.talmelor.android.ui.screen.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/** The asset history chart on the add-asset screen (job 20): period, custom date range and currency. */
@RunWith(RobolectricTestRunner::class)
class AssetHistoryChartTest : AppTestBase() {

    /**
     * Only rows the RecyclerView has laid out are searched, so a row that is off screen cannot be
     * tapped, and `first` throws if no row matches.
     */
    private fun MainActivity.tap(list: Int, text: String) {
        val rows = navigator.currentFrag!!.requireView().findViewById<RecyclerView>(list)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { text in texts(it) }.performClick()
        // Lets the navigation and the data load that the tap starts settle before the caller reads
        // the new screen.
        idle(1500)
    }

    /** The chart under USD's add-asset screen (the Home tab's currency category). */
    private fun MainActivity.usdChart(): AssetHistoryFragment {
        // Tab 0 is the Home tab; from it the currency category "Döviz" leads to the asset list,
        // and "USD" opens its add-asset screen.
        switchTab(0); idle(1000)
        tap(R.id.recyclerViewAssets, "Döviz")
        tap(R.id.recyclerViewAssetList, "USD")
        // `single()` fails the test if the screen embeds no history fragment or more than one.
        return navigator.currentFrag!!.childFragmentManager.fragments.filterIsInstance<AssetHistoryFragment>().single()
    }

    private fun AssetHistoryFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
    /**
     * Reads the y value of the last entry of the first data set, which is the most recent point of
     * the line.
     */
    private fun AssetHistoryFragment.lastValue() = binding!!.chart.data.getDataSetByIndex(0).let { it.getEntryForIndex(it.entryCount - 1).y }
    private fun day(daysAgo: Long) = LocalDate.now().minusDays(daysAgo)
    /**
     * Gives zero-padded day and month with a four-digit year, separated by dots, so the strings
     * can be compared with the screen's date labels.
     */
    private fun LocalDate.shown() = format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))

    /** Opens the period picker and picks the [index]th period. */
    private fun AssetHistoryFragment.pickPeriod(index: Int) {
        requireView().findViewById<TextView>(R.id.textViewDateSelect).performClick(); idle(500)
        // `last()` takes the newest wheel picker in case an earlier one is still attached.
        val picker = childFragmentManager.fragments.filterIsInstance<WheelPickerDialog<*>>().last()
        // Sets the wheel's position directly in place of scrolling it, then confirms the choice
        // with the select button.
        picker.binding!!.currencyPicker.selectedItemPosition = index
        picker.binding!!.selectText.performClick(); idle(1500)
    }

    @Test
    fun theChartFollowsThePeriodTheDateRangeAndTheCurrencyPicked() {
        val chart = startMain().usdChart()
        // The default period "1 Ay" runs from 30 days back to today.
        assertEquals(listOf("1 Ay", day(30).shown(), day(0).shown()), listOf(chart.text(R.id.textViewDateSelect), chart.text(R.id.textViewFirstDate), chart.text(R.id.textViewLastDate)))
        chart.pickPeriod(0)
        // Index 0 of the wheel is "1 Hafta", which moves the first date to 7 days back.
        assertEquals(listOf("1 Hafta", day(7).shown()), listOf(chart.text(R.id.textViewDateSelect), chart.text(R.id.textViewFirstDate)))
        // Index 5 opens the custom range dialog rather than applying a fixed period, which the
        // cast below depends on.
        chart.pickPeriod(5)
        (ShadowDialog.getLatestDialog() as DateRangeDialog).binding.run {
            calendarViewFirst.onDateClicked(CalendarDay.from(day(20)))
            calendarViewSecond.onDateClicked(CalendarDay.from(day(10)))
            textViewDone.performClick()
        }
        idle(1500)
        // The range picked runs from 20 days back to 10 days back, and both labels follow it.
        assertEquals(listOf(day(20).shown(), day(10).shown()), listOf(chart.text(R.id.textViewFirstDate), chart.text(R.id.textViewLastDate)))
        // USD in USD is 1
        chart.requireView().findViewById<TextView>(R.id.textViewConvertCurrency).performClick(); idle(1500)
        val currencies = chart.childFragmentManager.fragments.filterIsInstance<AssetPickerDialog>().last()
        // `indexOfFirst` gives -1 if no currency entry mentions USD.
        currencies.binding!!.run { currencyPicker.selectedItemPosition = currencyPicker.data.indexOfFirst { "USD" in it.toString() }; selectText.performClick() }
        idle(1500)
        assertEquals("USD", chart.text(R.id.textViewConvertCurrency))
        // USD priced in USD is 1, so the newest point must be 1 within 0.001.
        assertEquals(1f, chart.lastValue(), 0.001f)
    }

    @Test
    fun theArrowsMoveTheCalendarShown() {
        val chart = startMain().usdChart()
        chart.pickPeriod(5)
        (ShadowDialog.getLatestDialog() as DateRangeDialog).binding.run {
            // the start's calendar: a year back, then forward
            imageViewYearDecrease.performClick(); imageViewYearIncrease.performClick()
            // One step back and one step forward leave the start calendar on the current year.
            assertEquals(day(0).year, calendarViewFirst.currentDate.date.year)
            // the end's calendar, from a start two months back: a month back
            calendarViewFirst.onDateClicked(CalendarDay.from(day(62)))
            val shown = calendarViewSecond.currentDate.date
            imageViewMonthDecrease.performClick()
            // The month-decrease arrow moves the end calendar, not the start calendar, back by
            // exactly one month.
            assertEquals(shown.minusMonths(1), calendarViewSecond.currentDate.date)
        }
    }

    @Test
    fun aStartPickedAfterTheEndMovesTheEndToIt() {
        val chart = startMain().usdChart()
        chart.pickPeriod(5)
        (ShadowDialog.getLatestDialog() as DateRangeDialog).binding.run {
            calendarViewFirst.onDateClicked(CalendarDay.from(day(20)))
            calendarViewSecond.onDateClicked(CalendarDay.from(day(15)))
            // This start, 10 days back, falls after the end picked just before (15 days back).
            calendarViewFirst.onDateClicked(CalendarDay.from(day(10)))
            textViewDone.performClick()
        }
        idle(1500)
        // Both labels show 10 days back, so the dialog moved the end onto the later start.
        assertEquals(listOf(day(10).shown(), day(10).shown()), listOf(chart.text(R.id.textViewFirstDate), chart.text(R.id.textViewLastDate)))
    }
}
