/*
 * Checks where each Home-tab category row leads, by reading the class of the fragment the
 * navigator shows after each tap. "Döviz" opens the asset search, and "Türk Lirası" opens a
 * sub-category list. In that list, "Banka Hesabı" opens the custom-asset category picker and
 * "Nakit" opens the add screen. A back press between steps returns to the list that the next tap
 * uses.
 */
package app.asset

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.asset.detail.AssetSearchFragment
import app.customasset.category.CategoryPickerFragment
import app.ui.category.CategoryFragment
import com.talmelor.android.AppTestBase
import com.talmelor.android.R
import com.talmelor.android.ui.screen.MainActivity
import com.talmelor.android.ui.screen.addasset.AddAssetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Home tab (job 17): a category pick opens its sub-categories, its assets, the add screen or the custom-asset list. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest : AppTestBase() {

    /**
     * The root view of the shown fragment, which changes after every navigation.
     */
    private fun MainActivity.screen() = navigator.currentFrag!!.requireView()

    /** Taps the row of [list] that shows [text]. */
    private fun MainActivity.tap(list: Int, text: String) {
        // Only laid-out rows are searched, and `first` throws if no row shows `text`.
        val rows = screen().findViewById<RecyclerView>(list)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { text in texts(it) }.performClick()
        idle(1500)
    }

    @Test
    fun aCategoryPickOpensItsSubCategoriesItsAssetsTheAddScreenOrTheCustomAssetList() {
        val main = startMain()
        main.switchTab(0)
        idle(1000)
        // The first five texts on the tab are the top categories, in this order.
        assertEquals(listOf("Türk Lirası", "Döviz", "Altın / Gümüş", "Hisse Senedi", "Yatırım Fonu"), texts(main.screen()).take(5))
        main.tap(R.id.recyclerViewAssets, "Döviz")
        // A currency pick goes straight to the asset search, not to sub-categories.
        assertTrue(main.navigator.currentFrag is AssetSearchFragment)
        main.onBackPressed(); idle(500)
        main.tap(R.id.recyclerViewAssets, "Türk Lirası")
        assertTrue(main.navigator.currentFrag is CategoryFragment)
        assertTrue(texts(main.screen()).containsAll(listOf("Nakit", "Banka Hesabı", "Vadeli Mevduat")))
        main.tap(R.id.recyclerViewAssets, "Banka Hesabı")
        // "Banka Hesabı" opens the category picker of the custom-asset flow.
        assertTrue(main.navigator.currentFrag is CategoryPickerFragment)
        main.onBackPressed(); idle(500)
        main.tap(R.id.recyclerViewAssets, "Nakit")
        // "Nakit" skips any list and opens the add screen directly.
        assertTrue(main.navigator.currentFrag is AddAssetFragment)
    }
}
