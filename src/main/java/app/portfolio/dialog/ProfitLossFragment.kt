/*
 * Shows the profit and loss summary: it binds the layout, blurs two overlay panels, and connects
 * clicks and LiveData observers to an AssetsViewModel shared at activity scope. The listener and
 * observer classes hold this fragment and reach viewModel, binding and config through it, so
 * viewModel must be set in onCreate before any of them run. loadingTotalLive doubles as the flag
 * that decides whether resuming restarts polling.
 */
package app.portfolio.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.talmelor.android.R

import eightbitlab.com.blurview.RenderScriptBlur

import javax.inject.Inject

import app.account.AssetsViewModel
import app.account.MainViewModelFactory
import app.assets.ui.list.AssetListAdapter
import app.client.core.ui.base.BaseFragment
import app.ui.binding.SummaryBinding
import app.ui.dialog.ResetPortfolioDialog

class ProfitLossFragment : BaseFragment() {

    /**
     * Built from the context on first access; if it is read before attach, it yields null and lazy
     * keeps that null. Both callbacks write the selection back into viewModel.
     */
    val adapter by lazy {
        context?.let {
            AssetListAdapter(
                it,
                AssetAmountSelector(this),
                AssetAmountSelectedHandler(this)
            )
        }
    }

    @Inject
    lateinit var viewModelFactory: MainViewModelFactory

    /**
     * Taken from the activity's provider, so the instance is shared with the other fragments
     * there; reading it before onCreate throws.
     */
    lateinit var viewModel: AssetsViewModel

    /**
     * Set in onCreateView and only read through safe calls, so any work done while no view is
     * bound is skipped.
     */
    @JvmField
    var binding: SummaryBinding? = null

    private fun updateHideIcon(isHidden: Boolean) {
        binding?.hideIcon?.setImageResource(if (isHidden) R.drawable.ic_hide else R.drawable.ic_unhide)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(AssetsViewModel::class.java)
        // Setting true before polling means the first onResume after creation does not start a
        // second poll.
        viewModel.loadingTotalLive.value = true
        viewModel.startProfitLossPolling()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_profit_loss, container, false).apply {
        binding = SummaryBinding.bind(this)
    }

    override fun onPause() {
        super.onPause()
        // Going false here is what lets the next onResume restart polling.
        viewModel.loadingTotalLive.value = false
    }

    override fun onResume() {
        super.onResume()
        // Example: a pause then a resume finds false, sets true and starts polling once; a resume
        // right after onCreate finds true and skips this.
        if (viewModel.loadingTotalLive.value == false) {
            viewModel.loadingTotalLive.value = true
            viewModel.startProfitLossPolling()
        }
        viewModel.loadingTotalLive.value = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Used as the blur's frame base so transparent areas of the decor view still have a
        // background in the blur.
        val windowBackground = (requireActivity().window.decorView.background)

        // Both panels get the same setup: a blur of the whole decor view at radius 2, redrawn
        // automatically as the content beneath changes.
        binding?.noAsset?.apply {
            val blurView = blurView
            val radius = 2f
            val decorView = root.rootView as ViewGroup
            blurView.setupWith(decorView)
                .setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(RenderScriptBlur(context))
                .setBlurRadius(radius)
                .setBlurAutoUpdate(true)
                .setHasFixedTransformationMatrix(true)
        }

        binding?.subscriptionEnd?.apply {
            val blurView = blurView
            val radius = 2f
            val decorView = root.rootView as ViewGroup
            blurView.setupWith(decorView)
                .setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(RenderScriptBlur(context))
                .setBlurRadius(radius)
                .setBlurAutoUpdate(true)
                .setHasFixedTransformationMatrix(true)
        }

        updateHideIcon(talmelorConfig.isValuesHidden())

        binding?.let {
            it.portfolioSelector.setOnClickListener { selectPortfolio() }
            it.valueMode.setOnClickListener { switchProfitLossMode() }
            // Every observer here uses viewLifecycleOwner, so each new view registers a fresh set
            // and the old set ends with the old view.
            viewModel.sortModeLive.observe(
                viewLifecycleOwner,
                ProfitLossTitleObserver(it, this)
            )

            it.unitText.text = talmelorConfig.getSelectedCurrency().unit
            // Stored sorting "1" and "3" share the descending icon, "2" shows the alphabetical
            // one, and any other value shows the default.
            it.sortIcon.setImageResource(
                when (talmelorConfig.getProfitLossSorting()) {
                    "1" -> R.drawable.ic_sort_descending
                    "2" -> R.drawable.ic_sort_alphabetical
                    "3" -> R.drawable.ic_sort_descending
                    else -> R.drawable.ic_sort_default
                }
            )

            it.recyclerView.adapter = adapter
            viewModel.profitLossItemsLive.observe(viewLifecycleOwner, ValuesObserver(this))
            viewModel.assetsEvent.observe(viewLifecycleOwner, AssetListObserver(this))
            viewModel.portfoliosLive.observe(viewLifecycleOwner,
                DefaultPortfolioObserver(this)
            )
            viewModel.refreshEvent.observe(
                viewLifecycleOwner,
                CurrencyUnitObserver(it, this)
            )
            viewModel.totalTextLiveAlt.observe(
                viewLifecycleOwner,
                ProfitLossObserver(this, it)
            )
            viewModel.changeTextLiveAlt.observe(
                viewLifecycleOwner,
                DailyChangeObserver(this, it)
            )
            viewModel.changePercentTextLive.observe(
                viewLifecycleOwner,
                ProfitLossTextObserver(this, it)
            )
            viewModel.subscriptionEndLive.observe(
                viewLifecycleOwner,
                SubscriptionEndObserver(it, this)
            )

            // This only requests the currencies; the picker opens when assetsEvent emits and
            // AssetListObserver handles the list.
            it.unitText.setOnClickListener {
                viewModel.loadAvailableCurrencies()
            }

            it.hideIcon.setOnClickListener { toggleHideAsset() }

            it.historyOpen.setOnClickListener { openHistory() }

            it.sortIcon.setOnClickListener { selectAssetSortOrder() }
            viewModel.dialogEvent.observe(viewLifecycleOwner, SortIconObserver(this))
        }
    }

    // The clicks run through the listener classes written for them.
    fun selectPortfolio() = PortfolioSelectorClickListener(this).onClick(binding?.portfolioSelector)
    fun switchProfitLossMode() = ValueModeClickListener(this).onClick(binding?.valueMode)
    fun toggleHideAsset() = ToggleValuesVisibilityClickListener(this).onClick(binding?.hideIcon)
    fun openHistory() = HistoryOpenClickListener(this).onClick(binding?.historyOpen)
    fun selectAssetSortOrder() = SortOptionsClickListener(this).onClick(binding?.sortIcon)
    /**
     * Lets outside callers refresh the hide icon after changing the hidden setting.
     */
    fun updateValuesVisibility(hidden: Boolean) = updateHideIcon(hidden)
    fun getAssetListAdapter() = adapter

    /**
     * Asks how to reset the portfolio with this id, or whether to remove it.
     */
    fun showClearPopup(name: String, id: String) {
        // With no context no dialog appears. Reset hands the dialog's Boolean and this id to
        // setAssetHidden through FlagSetter; remove deletes the id through ClearKeyAction.
        context?.let {
            ResetPortfolioDialog(it, name, onClickReset = FlagSetter(this, id), onClickRemove = ClearKeyAction(this, id)).show()
        }
    }
}
