package app.asset

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.PriceInputDialog
import app.ui.dialog.UnitCostEditDialog
import com.talmelor.android.AppTestBase
import com.talmelor.android.R
import com.talmelor.android.ui.screen.MainActivity
import com.talmelor.android.ui.screen.addasset.AddAssetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The add-asset screen (job 19): insert, add to, subtract from and remove a holding; the average unit cost. */
@RunWith(RobolectricTestRunner::class)
class AddAssetTest : AppTestBase() {

    private fun MainActivity.screen() = navigator.currentFrag!!.requireView()

    private fun MainActivity.tap(list: Int, text: String) {
        val rows = screen().findViewById<RecyclerView>(list)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { text in texts(it) }.performClick()
        idle(1500)
    }

    private fun MainActivity.click(id: Int) { screen().findViewById<View>(id).performClick(); idle(2000) }
    private fun MainActivity.type(id: Int, text: String) = screen().findViewById<EditText>(id).setText(text)
    private inline fun <reified T : Dialog> shown(): T = ShadowDialog.getShownDialogs().filterIsInstance<T>().last()

    /** The amount of [id] held, in the account totals the app last read. */
    private fun MainActivity.held(id: String) = viewModel.assetTotal!!.items.flatMap { it.children.orEmpty() }.firstOrNull { it.id == id }

    /** The Home tab's currency category, then the asset shown as [code]. */
    private fun MainActivity.open(code: String) {
        switchTab(0); idle(1000)
        tap(R.id.recyclerViewAssets, "Döviz")
        tap(R.id.recyclerViewAssetList, code)
        assertTrue(navigator.currentFrag is AddAssetFragment)
    }

    @Test
    fun aHoldingIsInsertedAddedToSubtractedFromAndRemoved() {
        val main = startMain()
        main.open("USD")
        main.type(R.id.editTextAmount, "100")
        main.click(R.id.textViewSave)
        assertEquals(100.0, main.held("o10")!!.value, 0.0)
        assertTrue(texts(main.screen()).contains("100 USD"))
        // add 50 without a unit cost (the dialog's close), then 10 at 40 TL each
        main.type(R.id.editTextAmount, "50")
        main.click(R.id.imageViewAdd)
        shown<UnitCostEditDialog>().binding.imageViewClose.performClick(); idle(2000)
        assertEquals(150.0, main.held("o10")!!.value, 0.0)
        main.type(R.id.editTextAmount, "10")
        main.click(R.id.imageViewAdd)
        shown<UnitCostEditDialog>().binding.run { editTextUnitCostOptional.setText("40"); textViewSave.performClick() }; idle(2000)
        assertEquals(160.0, main.held("o10")!!.value, 0.0)
        main.type(R.id.editTextAmount, "60")
        main.click(R.id.imageViewRemove)
        assertEquals(100.0, main.held("o10")!!.value, 0.0)
        main.click(R.id.imageViewRemoveAll)
        shown<AlertDialog>().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle(2000)
        assertNull(main.held("o10"))
        assertTrue(texts(main.screen()).contains(main.getString(R.string.insert_asset_text)))
    }
}
