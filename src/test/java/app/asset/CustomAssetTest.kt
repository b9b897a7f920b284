/*
 * Drives the custom time-deposit screen, reached from the Home tab through "Türk Lirası" and
 * "Vadeli Mevduat". The tests fill amount, interest, tax and deposit date, save, and then check
 * the holding in the view model's last-read account totals by its id. They also check the screen's
 * own fields, the embedded history chart, the rename dialog, the save button's enabled state and
 * the refusal to edit inside the consolidated portfolio. Each test opens a different deposit
 * ("Vadeli Hesap 1" to "3"), and that deposit's number matches the id suffix the test looks up.
 */
package app.asset

import android.app.Dialog
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.asset.history.AssetHistoryFragment
import app.ui.dialog.CalendarDialog
import app.ui.dialog.EditTextDialog
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.talmelor.android.AppTestBase
import com.talmelor.android.R
import com.talmelor.android.ui.screen.MainActivity
import com.talmelor.android.ui.screen.customasset.AddAssetEditableFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/** Custom assets (job 21): the sub-category's list, then amount, interest, tax, date and name saved. */
@RunWith(RobolectricTestRunner::class)
class CustomAssetTest : AppTestBase() {

    /**
     * The root view of the fragment the navigator shows now; `!!` fails if none is shown.
     */
    private fun MainActivity.screen() = navigator.currentFrag!!.requireView()

    /**
     * Searches only the rows the list has laid out and throws if none shows `text`, then waits
     * 1500 for the screen that opens.
     */
    private fun MainActivity.tap(list: Int, text: String) {
        val rows = screen().findViewById<RecyclerView>(list)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { text in texts(it) }.performClick()
        idle(1500)
    }

    /**
     * Sets the field's text directly, so any text listener runs just as it would for typing.
     */
    private fun MainActivity.type(id: Int, text: String) = screen().findViewById<EditText>(id).setText(text)
    /**
     * Takes the most recently shown dialog of type T, and `last()` throws if none of that type is
     * shown.
     */
    private inline fun <reified T : Dialog> shown(): T = ShadowDialog.getShownDialogs().filterIsInstance<T>().last()

    /** The custom asset's holding, in the account totals the app last read. */
    private fun MainActivity.held(id: String) = viewModel.assetTotal!!.items.flatMap { it.children.orEmpty() }.firstOrNull { it.id == id }

    /** The Home tab's Turkish lira category, the time deposits' list, then [name]. */
    private fun MainActivity.openTimeDeposit(name: String) {
        switchTab(0); idle(1000)
        // The first tap opens the category's sub-categories and the second tap opens the deposits'
        // list, both in the same list view id.
        tap(R.id.recyclerViewAssets, "Türk Lirası")
        tap(R.id.recyclerViewAssets, "Vadeli Mevduat")
        assertTrue(texts(screen()).containsAll(listOf("Vadeli Hesap 1", "Vadeli Hesap 2", "Vadeli Hesap 3")))
        tap(R.id.recyclerViewAssets, name)
        // Fails unless the pick opened the editable custom-asset screen.
        assertTrue(navigator.currentFrag is AddAssetEditableFragment)
    }

    /** Picks the day [daysAgo] days back on the deposit date's calendar. */
    private fun MainActivity.pickDepositDate(daysAgo: Long) {
        // Down time and event time are both now, as `MotionEvent.obtain` needs for a fresh event.
        val now = SystemClock.uptimeMillis()
        // Only an ACTION_DOWN at the view's origin is sent, and that alone opens the calendar
        // dialog.
        screen().findViewById<View>(R.id.editTextDateOfDeposit).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        idle(300)
        // Selecting the date on the dialog's calendar sets the field, and the 300 waits let the
        // dialog open and close.
        shown<CalendarDialog>().findViewById<MaterialCalendarView>(R.id.calendarView).onDateClicked(CalendarDay.from(LocalDate.now().minusDays(daysAgo)))
        idle(300)
    }

    @Test
    fun aTimeDepositIsSavedWithItsAmountInterestTaxAndDateThenRenamed() {
        val main = startMain()
        main.openTimeDeposit("Vadeli Hesap 1")
        main.type(R.id.editTextAmount, "5000")
        main.type(R.id.editTextInterestRate, "40")
        main.type(R.id.editTextTaxRate, "15")
        main.pickDepositDate(3)
        main.screen().findViewById<View>(R.id.textViewSave).performClick()
        idle(2500)
        // The deposit opened as "Vadeli Hesap 1" is held under the id "TRY_TIME_DEPOSIT-1".
        val saved = main.held("TRY_TIME_DEPOSIT-1")!!
        assertEquals(5000.0, saved.value, 0.0)
        // After saving, the amount is shown with a thousands separator ("5.000"), and the date is
        // shown as zero-padded day, month and year.
        assertEquals(listOf("5.000", "40", "15", LocalDate.now().minusDays(3).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))),
            listOf(R.id.editTextAmount, R.id.editTextInterestRate, R.id.editTextTaxRate, R.id.editTextDateOfDeposit).map { main.screen().findViewById<EditText>(it).text.toString() })
        // the embedded chart shows the holding's value (with 40% gross, 15% tax, over 3 days)
        val chart = main.navigator.currentFrag!!.childFragmentManager.fragments.filterIsInstance<AssetHistoryFragment>().single()
        // The expected value is 5000 × (1 + 0.40 × 0.85 × 3 / 365) ≈ 5013.97: 40% gross interest,
        // less 15% tax, over 3 of 365 days, checked within 0.5.
        chart.binding!!.chart.data.getDataSetByIndex(0).run { assertEquals(5000 * (1 + 0.4 * 0.85 * 3 / 365), getEntryForIndex(entryCount - 1).y.toDouble(), 0.5) }
        main.screen().findViewById<View>(R.id.imageViewEdit).performClick()
        // Renames the asset through the edit dialog's text field and save button.
        shown<EditTextDialog>().run { findViewById<EditText>(R.id.editText).setText("Mevduat X"); findViewById<View>(R.id.textViewSave).performClick() }
        idle(2500)
        assertEquals("Mevduat X", main.screen().findViewById<TextView>(R.id.textViewAssetName).text.toString())
        // The rename leaves the held amount at 5000.
        assertEquals(5000.0, main.held("TRY_TIME_DEPOSIT-1")!!.value, 0.0)
    }

    @Test
    fun aTimeDepositSavesOnlyWithItsRatesAndDateAndNotInTheConsolidatedPortfolio() {
        val main = startMain()
        main.openTimeDeposit("Vadeli Hesap 2")
        val save = main.screen().findViewById<View>(R.id.textViewSave)
        main.type(R.id.editTextAmount, "1000")
        main.type(R.id.editTextInterestRate, "40")
        // Amount and interest alone keep save disabled.
        assertFalse(save.isEnabled)
        main.type(R.id.editTextTaxRate, "15")
        assertFalse(save.isEnabled)
        main.screen().findViewById<EditText>(R.id.editTextDateOfDeposit).setText("01.12.2026")
        // Once the date field has text, save is enabled, which shows that all four fields are
        // needed.
        assertTrue(save.isEnabled)
        // Leaves without saving and switches to the portfolio id "consolidated" before reopening
        // the same deposit.
        main.onBackPressed(); idle(500)
        main.viewModel.selectPortfolio("consolidated"); idle(2000)
        main.tap(R.id.recyclerViewAssets, "Vadeli Hesap 2")
        val now = SystemClock.uptimeMillis()
        // A touch-down on the edit icon is expected to be refused in this portfolio.
        main.screen().findViewById<View>(R.id.imageViewEdit).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        assertEquals(main.getString(R.string.add_asset_consolidated_portfolio_error), ShadowToast.getTextOfLatestToast())
        // The refusal shows the consolidated-portfolio toast and opens no rename dialog.
        assertTrue(ShadowDialog.getShownDialogs().none { it is EditTextDialog })
    }

    @Test
    fun aSavedTimeDepositEditedWithoutANewDatePickKeepsItsDate() {
        val main = startMain()
        main.openTimeDeposit("Vadeli Hesap 3")
        // never saved: the server holds 0 of it, so the screen adds it
        assertEquals(main.getString(R.string.insert_asset_text), main.screen().findViewById<TextView>(R.id.textViewAddAsset).text.toString())
        main.type(R.id.editTextAmount, "1000")
        main.type(R.id.editTextInterestRate, "40")
        main.type(R.id.editTextTaxRate, "15")
        main.pickDepositDate(10)
        main.screen().findViewById<View>(R.id.textViewSave).performClick()
        idle(2500)
        // Leaving and reopening reloads the screen from the saved holding.
        main.onBackPressed(); idle(1500)
        main.tap(R.id.recyclerViewAssets, "Vadeli Hesap 3")
        // Only the amount changes, and no new date is picked.
        main.type(R.id.editTextAmount, "2000")
        main.screen().findViewById<View>(R.id.textViewSave).performClick()
        idle(2500)
        val saved = main.held("TRY_TIME_DEPOSIT-3")!!
        assertEquals(2000.0, saved.value, 0.0)
        // The stored start date is compared by its first 10 characters with
        // `LocalDate.toString()`, which is the ISO year-month-day form, so the date picked 10 days
        // back survives the edit.
        assertEquals(LocalDate.now().minusDays(10).toString(), saved.childInfo!!.properties.maturityStartDate!!.take(10))
    }
}
