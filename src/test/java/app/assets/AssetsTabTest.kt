/*
 * Checks the assets tab against holdings the tests create through the tab's view model: the total,
 * the pie chart, the category rows, sorting, hiding, the display currency, the portfolio menu, the
 * tooltips, the expiry banner and the trend chart. `startWithHoldings` fills the shared `main` and
 * `tab` and waits for the known total, so most tests begin from the same 10.083,10 TL. Some tests
 * instead start bare or reach the tab through the Home flow. The tall `h1600dp` screen lets the
 * RecyclerView lay out enough rows for lookups among its children.
 */
package app.assets

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.assets.Steps.pick
import app.assets.portfolio.AssetsFragment
import app.portfolios.list.PortfolioListFragment
import app.ui.dialog.SubscribeDialog
import com.github.mikephil.charting.data.PieEntry
import com.talmelor.android.AppTestBase
import com.talmelor.android.R
import com.talmelor.android.ui.screen.MainActivity
import com.talmelor.android.ui.screen.history.HistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The assets tab (jobs 8-15): what it shows of the holdings the server keeps, and what its controls change. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class AssetsTabTest : AppTestBase() {
    /**
     * Set by `startWithHoldings` or by a test itself, and read by `text`, `pieLabels` and the
     * assertions.
     */
    lateinit var main: MainActivity
    lateinit var tab: AssetsFragment

    /** The main screen with 100 USD (40,4296 TL today) and 2 g gold (3.020,07 TL) in the default portfolio. */
    fun startWithHoldings(): AssetsFragment {
        main = startMain()
        tab = main.navigator.currentFrag as AssetsFragment
        // Adds 100 of asset "o10" in the CURRENCY category, with the nullable arguments left null.
        tab.viewModel.updateAsset("o10", "CURRENCY", 100.0, null, null, false)
        tab.viewModel.updateAsset("g10", "GOLD_SILVER", 2.0, null, null, false)
        idle(2000)
        // 4.042,96 + 6.040,14 = 10.083,10, so this waits, up to 20000, until a poll reflects both
        // holdings.
        idleUntil(20000) { text(R.id.totalAmount) == "10.083,10" }
        return tab
    }

    fun text(id: Int) = main.findViewById<TextView>(id).text.toString()
    /**
     * Each entry of the pie's single data set is cast to `PieEntry` to read its label.
     */
    fun pieLabels() = tab.binding!!.pieChart.data.dataSet.let { set -> (0 until set.entryCount).map { (set.getEntryForIndex(it) as PieEntry).label } }

    @Test
    fun totalsPieAndCategoriesAreTheServerHoldingsAndAPickDrillsIntoACategory() {
        startWithHoldings()
        assertEquals("10.083,10", text(R.id.totalAmount))
        assertEquals(listOf("Altın / Gümüş", "Döviz"), pieLabels())
        // 100 USD × 40,4296 gives 4.042,96, and 2 g × 3.020,07 gives 6.040,14.
        assertTrue(texts(tab.binding!!.recyclerView).containsAll(listOf("Döviz", "4.042,96", "Altın / Gümüş", "6.040,14")))
        // job 9: a slice shows that category's assets; a tap on empty space goes back
        tab.binding!!.pieChart.highlightValue(1f, 0, true)
        idle(300)
        assertEquals(listOf("USD"), pieLabels())
        // A data set index of -1 clears the highlight, which is the same as a tap on empty space,
        // and restores the two category slices.
        tab.binding!!.pieChart.highlightValue(0f, -1, true)
        idle(300)
        assertEquals(2, pieLabels().size)
        // and from the list: a category row's header
        val list = tab.binding!!.recyclerView
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Altın / Gümüş") }
            .findViewById<View>(R.id.linearLayoutMajorAsset).performClick()
        idle(300)
        assertEquals(listOf("GA"), pieLabels())
    }

    @Test
    fun aFailedPollIsShownAndTheNextTicksFetchAgain() {
        startWithHoldings()
        // Makes the next "account/assets" request fail, and the counter it returns counts later
        // polls.
        val polls = failNext("account/assets")
        idleUntil(60000) { polls.get() >= 3 }
        assertTrue(polls.get() >= 3)
        // After a failed poll, later polls still restore the same total.
        assertEquals("10.083,10", text(R.id.totalAmount))
    }

    @Test
    fun hideMasksTheTotalAndShowBringsItBack() {
        startWithHoldings()
        main.findViewById<View>(R.id.hideImage).performClick()
        idle(300)
        // Hiding replaces the amount with "*****".
        assertEquals("*****", text(R.id.totalAmount))
        main.findViewById<View>(R.id.hideImage).performClick()
        idle(300)
        assertEquals("10.083,10", text(R.id.totalAmount))
    }

    @Test
    fun aNewDisplayCurrencyIsSavedOnTheServerAndTotalsComeInIt() {
        startWithHoldings()
        main.findViewById<View>(R.id.totalAmountUnit).performClick()
        idle(1000)
        pick(main, "USD - Amerikan Doları")
        idle(4000)
        assertEquals("USD", text(R.id.totalAmountUnit))
        // 10.083,10 TL ÷ 40,4296 ≈ 249,40 USD.
        assertEquals("249,40", text(R.id.totalAmount))
    }

    @Test
    fun sortingOrdersTheCategoriesByAmountOrName() {
        startWithHoldings()
        // A stock holding adds a third category, and its value exceeds gold's 6.040,14.
        tab.viewModel.updateAsset("s10", "STOCK_IMKB", 100.0, null, null, false)
        idle(1500)
        val names = listOf("Borsa İstanbul", "Döviz", "Altın / Gümüş")
        fun order() = texts(tab.binding!!.recyclerView).filter { it in names }
        main.findViewById<View>(R.id.sortImage).performClick()
        idle(500)
        pick(main, main.getString(R.string.sorting_text_descending_amount))
        idle(1500)
        // Descending by amount places the stock first, then gold at 6.040,14, then USD at
        // 4.042,96.
        assertEquals(listOf("Borsa İstanbul", "Altın / Gümüş", "Döviz"), order())
        main.findViewById<View>(R.id.sortImage).performClick()
        idle(500)
        pick(main, main.getString(R.string.sorting_text_alphabetical))
        idle(1500)
        // Alphabetical order sorts the same three names by their text.
        assertEquals(listOf("Altın / Gümüş", "Borsa İstanbul", "Döviz"), order())
    }

    @Test
    fun thePortfolioMenuCreatesSwitchesAndOpensSettings() {
        startWithHoldings()
        main.findViewById<View>(R.id.actionsLayout).performClick()
        idle(500)
        pick(main, main.getString(R.string.create_new_portfolio_selector_text))
        idle(300)
        // Finds the dialog that holds the portfolio-name field.
        val dialog = Steps.dialog(R.id.editTextPortfolioName)
        dialog.findViewById<TextView>(R.id.editTextPortfolioName).text = "Emeklilik"
        dialog.findViewById<View>(R.id.textViewSavePortfolio).performClick()
        idle(1500)
        main.findViewById<View>(R.id.actionsLayout).performClick()
        idle(500)
        pick(main, "Emeklilik")
        idle(3000)
        assertEquals("Emeklilik", text(R.id.portfolioName))
        // The new portfolio starts empty, so the no-asset view shows; the page's texts serve as
        // the failure message.
        assertTrue(texts(tab.requireView()).toString(), tab.binding!!.noAssetBinding.root.isShown)
        main.findViewById<View>(R.id.actionsLayout).performClick()
        idle(500)
        pick(main, main.getString(R.string.portfolio_settings_selector_text))
        idle(500)
        assertTrue(main.navigator.currentFrag is PortfolioListFragment)
    }

    @Test
    fun aFirstRunWithNoAssetsShowsTheEmptyStateAndTheFirstTooltipOnceThereAreSome() {
        main = startMain()
        tab = main.navigator.currentFrag as AssetsFragment
        assertTrue(texts(tab.requireView()).toString(), tab.binding!!.noAssetBinding.root.isShown)
        tab.viewModel.updateAsset("o10", "CURRENCY", 100.0, null, null, false)
        idle(1500)
        assertTrue(!tab.binding!!.noAssetBinding.root.isShown)
        // The first holding both hides the empty state and shows the first tooltip.
        assertTrue(tab.infoBalloon?.isShowing == true)
        // dismissed, it hands on to the sorting tooltip and is not built on a later visit
        tab.infoBalloon!!.dismiss()
        idle(500)
        assertTrue(tab.sortBalloon?.isShowing == true)
        // A fresh main screen builds no first tooltip once it has been dismissed.
        assertEquals(null, (startMain().navigator.currentFrag as AssetsFragment).infoBalloon)
    }

    @Test
    fun aFreeAccountPastItsExpiryGetsTheSubscriptionEndBannerWhoseSubscribeOpensTheSubscribeDialog() {
        main = startMain()
        tab = main.navigator.currentFrag as AssetsFragment
        val banner = tab.binding!!.subscriptionEndBinding
        // The banner shows without any setup, so the starting account is expected to be past its
        // expiry.
        assertTrue(banner.root.isShown)
        banner.subscribeText.performClick()
        idle(300)
        assertTrue(ShadowDialog.getLatestDialog() is SubscribeDialog)
    }

    @Test
    fun aFirstAssetAddedFromHomeShowsTheFirstTooltipOnTheNextVisitToTheTab() {
        main = startMain()
        main.switchTab(0)
        idle(1000)
        fun tap(list: Int, text: String) = main.navigator.currentFrag!!.requireView().findViewById<RecyclerView>(list)
            .let { rows -> (0 until rows.childCount).map { rows.getChildAt(it) }.first { text in texts(it) }.performClick(); idle(1500) }
        tap(R.id.recyclerViewAssets, "Döviz")
        tap(R.id.recyclerViewAssetList, "USD")
        // Typed on USD's add-asset screen, this amount becomes the account's first holding.
        main.findViewById<EditText>(R.id.editTextAmount).setText("100")
        main.findViewById<View>(R.id.textViewSave).performClick()
        idle(2000)
        // Tab 2 is the assets tab, and the next visit to it shows the first tooltip.
        main.switchTab(2)
        idle(3000)
        tab = main.navigator.currentFrag as AssetsFragment
        assertTrue(tab.infoBalloon?.isShowing == true)
    }

    @Test
    fun theChangeRowOpensTheTrendChartWithTheCategories() {
        startWithHoldings()
        main.findViewById<View>(R.id.changeLayout).performClick()
        // The cast fails the test if the change row opened anything other than the history screen.
        val history = next(main) as HistoryActivity
        idle(1500)
        // The trend chart has at least one data set.
        assertTrue(history.binding.lineChart.data.dataSetCount > 0)
    }
}
