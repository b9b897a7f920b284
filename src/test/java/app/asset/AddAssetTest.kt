/*
 * Robolectric tests that drive the add-asset screen through a started MainActivity. They type into
 * its fields, click its buttons and dialogs, and wait with idle. Then they check both the amounts
 * in the view model's last account totals and the texts on screen. The helpers find views on the
 * current fragment, pick list rows by their text, and take the newest shown dialog of a type.
 */
package app.asset

import android.app.Dialog
import android.content.DialogInterface
import android.os.Parcel
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.asset.history.AssetHistoryFragment
import app.ui.dialog.PriceInputDialog
import app.ui.dialog.UnitCostEditDialog
import com.talmelor.android.AppTestBase
import com.talmelor.android.R
import com.talmelor.android.ui.screen.MainActivity
import com.talmelor.android.ui.screen.addasset.AddAssetFragment
import com.talmelor.android.ui.screen.addasset.ScrollEnableListener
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

    /**
     * The view of whatever fragment the navigator shows now; it fails when no fragment is current.
     */
    private fun MainActivity.screen() = navigator.currentFrag!!.requireView()

    private fun MainActivity.tap(list: Int, text: String) {
        val rows = screen().findViewById<RecyclerView>(list)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { text in texts(it) }.performClick()
        idle(1500)
    }

    private fun MainActivity.click(id: Int) { screen().findViewById<View>(id).performClick(); idle(2000) }
    private fun MainActivity.type(id: Int, text: String) = screen().findViewById<EditText>(id).setText(text)
    /**
     * The most recently shown dialog of type T; last throws when none is shown.
     */
    private inline fun <reified T : Dialog> shown(): T = ShadowDialog.getShownDialogs().filterIsInstance<T>().last()

    /** The amount of [id] held, in the account totals the app last read. */
    private fun MainActivity.held(id: String) = viewModel.assetTotal!!.items.flatMap { it.children.orEmpty() }.firstOrNull { it.id == id }

    /** The Home tab's currency category, then the asset shown as [code]. */
    private fun MainActivity.open(code: String) {
        // Starting from tab 0 puts the category list on screen whatever the test did before.
        switchTab(0); idle(1000)
        tap(R.id.recyclerViewAssets, "Döviz")
        tap(R.id.recyclerViewAssetList, code)
        assertTrue(navigator.currentFrag is AddAssetFragment)
    }

    @Test
    fun aHoldingIsInsertedAddedToSubtractedFromAndRemoved() {
        val main = startMain()
        main.open("USD")
        // the chart's arguments read back from saved state (the process ended in the background)
        val args = main.navigator.currentFrag!!.childFragmentManager.fragments.filterIsInstance<AssetHistoryFragment>().single().requireArguments()
        // The bundle is written to a parcel and the position rewound to 0 before it is read back
        // with the test's class loader.
        val parcel = Parcel.obtain().apply { writeBundle(args); setDataPosition(0) }
        assertTrue(parcel.readBundle(javaClass.classLoader)!!.get("EXTRA_LISTENER") is ScrollEnableListener)
        main.type(R.id.editTextAmount, "100")
        main.click(R.id.textViewSave)
        assertEquals(100.0, main.held("o10")!!.value, 0.0)
        assertTrue(texts(main.screen()).contains("100 USD"))
        // add 50 without a unit cost (the dialog's close), then 10 at 40 TL each
        main.type(R.id.editTextAmount, "50")
        main.click(R.id.imageViewAdd)
        shown<UnitCostEditDialog>().binding.imageViewClose.performClick(); idle(2000)
        // The amounts run 100 + 50 = 150, then + 10 = 160, then 160 - 60 = 100. After remove-all,
        // o10 has no holding.
        assertEquals(150.0, main.held("o10")!!.value, 0.0)
        main.type(R.id.editTextAmount, "10")
        main.click(R.id.imageViewAdd)
        shown<UnitCostEditDialog>().binding.run { editTextUnitCostOptional.setText("40"); textViewSave.performClick() }; idle(2000)
        assertEquals(160.0, main.held("o10")!!.value, 0.0)
        main.type(R.id.editTextAmount, "60")
        main.click(R.id.imageViewRemove)
        assertEquals(100.0, main.held("o10")!!.value, 0.0)
        main.click(R.id.imageViewRemoveAll)
        // Remove-all asks first. The positive button confirms, after which held returns null and
        // the empty-holding text shows.
        shown<AlertDialog>().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle(2000)
        assertNull(main.held("o10"))
        assertTrue(texts(main.screen()).contains(main.getString(R.string.insert_asset_text)))
    }

    @Test
    fun theRemoveButtonStaysOffPastTheHeldAmountAndTheAverageCostIsEditedInItsQuoteCurrency() {
        val main = startMain()
        main.viewModel.updateAsset("o10", "CURRENCY", 100.0); idle(2000)
        main.open("USD")
        main.type(R.id.editTextAmount, "150")
        // The asset already holds 100, so 150 exceeds it and leaves remove disabled, while exactly
        // 100 enables it.
        assertFalse(main.screen().findViewById<View>(R.id.imageViewRemove).isEnabled)
        main.type(R.id.editTextAmount, "100")
        assertTrue(main.screen().findViewById<View>(R.id.imageViewRemove).isEnabled)
        // "1.234" with its leading 1 retyped as 0 is "234"
        main.screen().findViewById<EditText>(R.id.editTextAmount).run { setText("1234"); setSelection(1); text.replace(0, 1, "0"); assertEquals("234", text.toString()) }
        main.type(R.id.editTextAmount, "")
        main.click(R.id.linearLayoutUnitCostEdit)
        // The whole part 35 and the fraction 5 give 35.5, which the screen shows with a decimal
        // comma as "35,5 TL".
        shown<PriceInputDialog>().binding.run { editTextUnitCost.setText("35"); editTextUnitCostFraction.setText("5"); buttonSubmit.performClick() }; idle(2000)
        assertEquals(35.5, main.held("o10")!!.meanUnitPrice!!.toDouble(), 0.001)
        // The texts are passed as the failure message, so a mismatch shows what the screen held.
        assertTrue(texts(main.screen()).toString(), texts(main.screen()).contains("35,5 TL"))
        // a crypto's unit cost is in US dollars
        main.onBackPressed(); idle(500); main.onBackPressed(); idle(500)
        // Scrolling makes the crypto category a laid-out row, which tap needs.
        main.screen().findViewById<RecyclerView>(R.id.recyclerViewAssets).scrollToPosition(5); idle(300)
        main.tap(R.id.recyclerViewAssets, "Kripto Para")
        main.tap(R.id.recyclerViewAssetList, "BTC")
        assertEquals("USD", main.screen().findViewById<TextView>(R.id.textViewUnitCostOptionalUnit).text.toString())
        // with no asset picked (a restored screen) an amount leaves remove off
        main.viewModel.selectedChild = null
        main.type(R.id.editTextAmount, "5")
        assertFalse(main.screen().findViewById<View>(R.id.imageViewRemove).isEnabled)
    }

    @Test
    fun theConsolidatedPortfolioTakesNoEdits() {
        val main = startMain()
        main.viewModel.selectPortfolio("consolidated"); idle(2000)
        main.open("USD")
        val amount = main.screen().findViewById<EditText>(R.id.editTextAmount)
        val now = SystemClock.uptimeMillis()
        // A touch-down on the amount field alone raises the consolidated-portfolio toast.
        amount.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        assertEquals(main.getString(R.string.add_asset_consolidated_portfolio_error), ShadowToast.getTextOfLatestToast())
        amount.setText("100")
        // Text typed anyway does not enable save.
        assertFalse(main.screen().findViewById<View>(R.id.textViewSave).isEnabled)
    }
}
