package app.asset

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.asset.wheel.AssetPickerDialog
import app.assets.select.adapter.AssetListAdapter
import app.prefs.AppPreferences
import com.talmelor.android.AppTestBase
import com.talmelor.android.R
import com.talmelor.android.ui.screen.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A category's asset list (job 18): prices, search, starring and the starred-only filter. */
@RunWith(RobolectricTestRunner::class)
class AssetListTest : AppTestBase() {

    private fun MainActivity.screen() = navigator.currentFrag!!.requireView()

    private fun MainActivity.tap(list: Int, text: String) {
        val rows = screen().findViewById<RecyclerView>(list)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { text in texts(it) }.performClick()
        idle(1500)
    }

    /** The asset codes in the list (its adapter's rows: the screen fits one or two). */
    private fun MainActivity.codes() = (screen().findViewById<RecyclerView>(R.id.recyclerViewAssetList).adapter as AssetListAdapter)
        .items.orEmpty().map { it.asset.abbreviation }

    @Test
    fun aCategoryListsItsPricesAndFiltersBySearchAndStarredAssets() {
        val main = startMain()
        main.switchTab(0)
        idle(1000)
        main.tap(R.id.recyclerViewAssets, "Döviz")
        assertTrue(texts(main.screen()).containsAll(listOf("USD", "Amerikan Doları", "40,43")))
        assertEquals(listOf("USD", "EUR", "GBP", "CHF"), main.codes())
        main.screen().findViewById<EditText>(R.id.editTextSearch).setText("eur")
        idle(200)
        assertEquals(listOf("EUR"), main.codes())
        main.screen().findViewById<EditText>(R.id.editTextSearch).setText("")
        idle(200)
        // star USD (the first row, its star on screen), then show the starred ones only
        main.star().run { assertTrue(isShown); performClick() }
        idle(1500)
        main.screen().findViewById<View>(R.id.imageViewFavorite).performClick()
        idle(4000)
        assertEquals(listOf("USD"), main.codes())
        // its star taken off, nothing is starred: the "show all" row alone, the other polls still on
        main.star().performClick()
        idle(1500)
        assertEquals(listOf(AppPreferences.DUMMY_ASSET.abbreviation), main.codes())
        assertTrue(main.viewModel.isVisible)
        main.screen().findViewById<View>(R.id.textViewShowAll).performClick()
        idle(2500)
        assertEquals(listOf("USD", "EUR", "GBP", "CHF"), main.codes())
    }

    /** The first row's star. */
    private fun MainActivity.star() = screen().findViewById<RecyclerView>(R.id.recyclerViewAssetList).getChildAt(0)
        .findViewById<View>(R.id.imageViewFavorite)

    @Test
    fun aCurrencyPickedForACategoryPricesAndLabelsItsList() {
        val main = startMain()
        main.switchTab(0)
        idle(1000)
        main.tap(R.id.recyclerViewAssets, "Döviz")
        val unit = main.screen().findViewById<TextView>(R.id.textViewConvertCurrency)
        assertEquals("TL", unit.text.toString())
        unit.performClick()
        idle(1500)
        main.navigator.currentFrag!!.childFragmentManager.fragments.filterIsInstance<AssetPickerDialog>().last().binding!!.run {
            currencyPicker.selectedItemPosition = currencyPicker.data.indexOfFirst { "USD" in it.toString() }
            selectText.performClick()
        }
        // a few polls later the list is still in USD (USD in USD is 1)
        idle(8000)
        assertEquals("USD", unit.text.toString())
        assertTrue("1,00" in texts(main.screen().findViewById<RecyclerView>(R.id.recyclerViewAssetList).getChildAt(0)))
    }
}
