package app.asset

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.assets.select.adapter.AssetListAdapter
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
        // star USD (the first row), then show the starred ones only
        main.screen().findViewById<RecyclerView>(R.id.recyclerViewAssetList).getChildAt(0)
            .findViewById<View>(R.id.imageViewFavorite).performClick()
        idle(1500)
        main.screen().findViewById<View>(R.id.imageViewFavorite).performClick()
        idle(4000)
        assertEquals(listOf("USD"), main.codes())
    }
}
