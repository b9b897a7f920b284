/*
 * Drives the portfolio settings list through its dialogs on MainActivity under Robolectric, then
 * checks the result in the assets view model's portfolio list and in toasts. openSettings must run
 * first. It starts the screen, stores main and assets, gives the default portfolio a holding and
 * opens the list. tap, save and resetOption then act on whatever fragment the navigator currently
 * shows. save opens the edit dialog from a row or from the create footer. resetOption goes from a
 * row's dialog through its delete icon and one of its options to the final AlertDialog confirm.
 */
package app.assets

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.assets.Steps.pick
import app.assets.portfolio.AssetsFragment
import app.portfolios.list.PortfolioListFragment
import com.talmelor.android.AppTestBase
import com.talmelor.android.R
import com.talmelor.android.ui.screen.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Portfolio settings (job 23): create, edit, reset, remove, and the server's refusals shown as messages. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class PortfolioSettingsTest : AppTestBase() {
    lateinit var main: MainActivity
    lateinit var assets: AssetsFragment

    fun openSettings(): PortfolioListFragment {
        main = startMain()
        assets = main.navigator.currentFrag as AssetsFragment
        // Puts a holding of 100 in the default portfolio, so the later reset down to zero assets
        // has something to clear.
        assets.viewModel.updateAsset("o10", "CURRENCY", 100.0, null, null, false)
        idle(1000)
        main.findViewById<View>(R.id.actionsLayout).performClick()
        idle(500)
        pick(main, main.getString(R.string.portfolio_settings_selector_text))
        idle(1000)
        return main.navigator.currentFrag as PortfolioListFragment
    }

    /** Taps the list's row that shows [label]. */
    fun tap(label: String) {
        // && binds tighter than ||, so a touchable matches when it is a TextView with exactly this
        // text, or when any text under it contains the label. first throws if nothing matches.
        var view: View = main.navigator.currentFrag!!.requireView().findViewById<RecyclerView>(R.id.recyclerView).touchables.first { it is TextView && it.text.toString() == label || texts(it).contains(label) }
        // The matched view is often a child inside the row, so the loop climbs the parents until
        // it reaches the view that holds the click listener.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }
    /**
     * Only editable portfolios count here, as pairs of name and include-in-consolidated flag in
     * list order. The lists in these tests start with the default Portföyüm.
     */
    fun names() = assets.viewModel.portfoliosLive.value!!.filter { it.isEditable }.map { it.name to it.includeInConsolidated }

    /** Taps a row (a portfolio's name, or the create footer: null), fills the dialog and saves. */
    fun save(row: String?, name: String, include: Boolean) {
        tap(row ?: main.getString(R.string.create_new_portfolio_button_text))
        idle(300)
        val dialog = Steps.dialog(R.id.editTextPortfolioName)
        dialog.findViewById<TextView>(R.id.editTextPortfolioName).text = name
        dialog.findViewById<CompoundButton>(R.id.switchViewConsolidate).isChecked = include
        dialog.findViewById<View>(R.id.textViewSavePortfolio).performClick()
        idle(1500)
    }

    fun resetOption(row: String, option: Int) {
        tap(row)
        idle(300)
        Steps.dialog(R.id.imageViewDelete).findViewById<View>(R.id.imageViewDelete).performClick()
        idle(300)
        Steps.dialog(option).findViewById<View>(option).performClick()
        idle(300)
        (ShadowDialog.getShownDialogs().last { it.isShowing && it is AlertDialog } as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(1500)
    }

    @Test
    fun createRenameResetAndRemoveAPortfolio() {
        openSettings()
        save(null, "Emeklilik", true)
        assertEquals(listOf("Portföyüm" to true, "Emeklilik" to true), names())
        save("Emeklilik", "Birikim", false)
        assertEquals(listOf("Portföyüm" to true, "Birikim" to false), names())
        assertTrue(texts(main.navigator.currentFrag!!.requireView()).contains("Birikim"))
        // Option 2 and then option 1 run on the default portfolio. After option 1 the asset list
        // holds 0 items, so the holding from openSettings is gone. Option 3 on Birikim then
        // removes that portfolio from the list.
        resetOption("Portföyüm", R.id.textViewResetOption2)
        assertEquals(main.getString(R.string.reset_portfolio_history_opt_2_success_message), ShadowToast.getTextOfLatestToast())
        resetOption("Portföyüm", R.id.textViewResetOption1)
        assertEquals(main.getString(R.string.reset_portfolio_history_opt_1_success_message), ShadowToast.getTextOfLatestToast())
        assertEquals(0, assets.viewModel.assetsUseCase.getMyAssets().blockingFirst().result!!.assets!!.items.size)
        resetOption("Birikim", R.id.textViewResetOption3)
        assertEquals(listOf("Portföyüm" to true), names())
    }

    @Test
    fun theServersRefusalsAreShownAsTheirMessages() {
        openSettings()
        // This name differs from the default Portföyüm only in case and is still refused as a
        // duplicate. A name of blanks only is refused as invalid.
        save(null, "portföyüm", true)
        assertEquals(main.getString(R.string.portfolio_err_duplicate_name), ShadowToast.getTextOfLatestToast())
        save(null, "   ", true)
        assertEquals(main.getString(R.string.portfolio_err_invalid_name), ShadowToast.getTextOfLatestToast())
        // P2 to P5 add four portfolios to the default one, five in all, so P6 is refused with the
        // limit message.
        for (i in 2..5) save(null, "P$i", false)
        save(null, "P6", false)
        assertEquals(main.getString(R.string.portfolio_err_max_limit), ShadowToast.getTextOfLatestToast())
        // Removing the four created portfolios leaves only the default one, whose removal is
        // refused because it is the single remaining portfolio.
        for (i in 2..5) resetOption("P$i", R.id.textViewResetOption3)
        resetOption("Portföyüm", R.id.textViewResetOption3)
        assertEquals(main.getString(R.string.portfolio_err_single), ShadowToast.getTextOfLatestToast())
    }
}
