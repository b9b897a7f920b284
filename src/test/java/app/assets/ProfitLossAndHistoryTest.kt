/*
 * Drives the profit/loss tab and the HistoryActivity charts of MainActivity under Robolectric.
 * Each test starts from openProfitLoss, which adds two holdings through the assets view model and
 * opens the tab. The expected figures follow from the prices in openProfitLoss's comment. The USD
 * holding is worth 100 × 40.4296 = 4042.96 against a cost of 3000, so its profit is 1042.96. The
 * gold, priced at today's rate, adds value but no profit. History checks take the activity that
 * next(main) returns and read the y of the newest point through lastValue.
 */
package app.assets

import android.view.View
import android.widget.TextView
import app.assets.Steps.labels
import app.assets.Steps.pick
import app.assets.portfolio.AssetsFragment
import app.portfolio.dialog.ProfitLossFragment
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

/** The profit/loss tab (job 16) and the history screen's charts and filters (job 22). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class ProfitLossAndHistoryTest : AppTestBase() {
    lateinit var main: MainActivity

    /** 100 USD bought at 30 TL (40,4296 TL today) and 2 g gold at today's price, then the profit/loss tab. */
    fun openProfitLoss(): ProfitLossFragment {
        main = startMain()
        val vm = (main.navigator.currentFrag as AssetsFragment).viewModel
        vm.updateAsset("o10", "CURRENCY", 100.0, "30", null, false)
        vm.updateAsset("g10", "GOLD_SILVER", 2.0, null, null, false)
        idle(1500)
        main.findViewById<View>(R.id.imageViewProfitLoss).performClick()
        idle(2000)
        return main.navigator.currentFrag as ProfitLossFragment
    }

    fun text(id: Int) = main.findViewById<TextView>(id).text.toString()
    /**
     * The newest point sits at index entryCount − 1 of the first data set, so this reads the value
     * at the chart's right end.
     */
    fun lastValue(history: HistoryActivity) = history.binding.lineChart.data.getDataSetByIndex(0).let { it.getEntryForIndex(it.entryCount - 1).y }

    @Test
    fun aFailedProfitLossPollIsShownAndTheNextTicksFetchAgain() {
        openProfitLoss()
        // polls counts the requests on the profit/loss path. Waiting for three of them shows that
        // polling goes on after the failed one, and the change shown is still 1.042,96.
        val polls = failNext("account/assets/pnl")
        idleUntil(60000) { polls.get() >= 3 }
        assertTrue(polls.get() >= 3)
        assertEquals("1.042,96", text(R.id.textViewChange))
    }

    @Test
    fun profitLossShowsEachModeAndHidesAndOpensItsHistory() {
        val tab = openProfitLoss()
        assertEquals(texts(tab.requireView()).toString(), "1.042,96", text(R.id.textViewChange))
        assertTrue(texts(tab.binding!!.recyclerView).contains("1.042,96"))
        main.findViewById<View>(R.id.valueMode).performClick()
        idle(500)
        pick(main, main.getString(R.string.history_total_cost_text))
        idle(2000)
        assertEquals(main.getString(R.string.history_total_cost_text), text(R.id.textviewProfitLossTitle))
        // Total cost is 9040.14: the USD cost of 3000 plus 6040.14 for the gold, which counts at
        // its current value because it was bought at today's price.
        assertEquals("9.040,14", text(R.id.textViewChange))
        main.findViewById<View>(R.id.hideIcon).performClick()
        idle(500)
        // Hiding masks the amount as five stars. The history link still opens, with the total cost
        // trend as its title.
        assertEquals("*****", text(R.id.textViewChange))
        main.findViewById<View>(R.id.historyOpen).performClick()
        val history = next(main) as HistoryActivity
        idle(1500)
        assertEquals(main.getString(R.string.tooltip_total_cost_trend), history.binding.textViewTitle.text.toString())
        assertEquals(9040.14f, lastValue(history), 0.01f)
    }

    @Test
    fun profitLossSortsByAmountAndChangesCurrency() {
        val tab = openProfitLoss()
        main.findViewById<View>(R.id.sortIcon).performClick()
        idle(500)
        // labels(main).last takes the exact wording from the open picker. pick throws an
        // AssertionError if that label is not among the picker's data.
        pick(main, labels(main).last { it == main.getString(R.string.sorting_text_descending_amount) })
        idle(1500)
        assertEquals(listOf("Döviz", "Altın / Gümüş"), texts(tab.binding!!.recyclerView).filter { it == "Döviz" || it == "Altın / Gümüş" })
        main.findViewById<View>(R.id.unitText).performClick()
        idle(1000)
        pick(main, "USD - Amerikan Doları")
        idle(4000)
        assertEquals("USD", text(R.id.unitText))
        // In USD the profit is 1042.96 / 40.4296 ≈ 25.797, shown as 25,80 with a comma as the
        // decimal mark.
        assertEquals("25,80", text(R.id.textViewChange))
    }

    @Test
    fun theProfitLossPortfolioMenuCreatesAndSwitches() {
        openProfitLoss()
        main.findViewById<View>(R.id.portfolioSelector).performClick()
        idle(500)
        // The selector's create entry opens the same name dialog as the settings list. Only the
        // name is filled in before saving.
        pick(main, main.getString(R.string.create_new_portfolio_selector_text))
        idle(300)
        Steps.dialog(R.id.editTextPortfolioName).findViewById<TextView>(R.id.editTextPortfolioName).text = "Emeklilik"
        Steps.dialog(R.id.textViewSavePortfolio).findViewById<View>(R.id.textViewSavePortfolio).performClick()
        idle(1500)
        main.findViewById<View>(R.id.portfolioSelector).performClick()
        idle(500)
        pick(main, "Emeklilik")
        idle(3000)
        assertEquals("Emeklilik", text(R.id.textviewPortfolioName))
    }

    @Test
    fun theHistoryChartFollowsItsCategoryCurrencyAndPeriodFilters() {
        openProfitLoss()
        // and 10 EUR (43,3729 TL today) beside the USD
        (main.navigator.currentFrag as ProfitLossFragment).viewModel.updateAsset("o11", "CURRENCY", 10.0, null, null, false)
        // The assets tab's change layout opens the history for all categories: 4042.96 for the USD
        // + 10 × 43.3729 = 433.729 for the EUR + 6040.14 for the gold = 10516.83.
        main.findViewById<View>(R.id.imageViewAssets).performClick()
        idle(1000)
        main.findViewById<View>(R.id.changeLayout).performClick()
        val history = next(main) as HistoryActivity
        idle(1500)
        assertEquals(10516.83f, lastValue(history), 0.01f)
        // The point count for the default period is kept, to check later that the first period in
        // the date picker gives fewer points.
        val points = history.binding.lineChart.data.getDataSetByIndex(0).entryCount
        history.binding.textViewAssetCategorySelect.performClick()
        idle(500)
        pick(history, "Döviz")
        idle(1500)
        // With only Döviz selected the value is 4042.96 + 433.729 = 4476.689, about 4476.69.
        assertEquals(4476.69f, lastValue(history), 0.01f)
        // the asset field shows for a category with assets, and offers them
        assertTrue(history.binding.textViewAssetSelect.isShown)
        history.binding.textViewAssetSelect.performClick()
        idle(500)
        pick(history, "USD")
        idle(1500)
        assertEquals(4042.96f, lastValue(history), 0.01f)
        history.binding.textViewConvertCurrency.performClick()
        idle(1000)
        pick(history, "USD - Amerikan Doları")
        idle(1500)
        // Converted to USD, the USD holding's 4042.96 TL becomes 4042.96 / 40.4296 = 100.
        assertEquals(100f, lastValue(history), 0.01f)
        history.binding.textViewDateSelect.performClick()
        idle(500)
        pick(history, labels(history).first())
        idle(1500)
        assertTrue(history.binding.lineChart.data.getDataSetByIndex(0).entryCount < points)
        // The shorter period keeps the same newest point, 100.
        assertEquals(100f, lastValue(history), 0.01f)
    }
}
