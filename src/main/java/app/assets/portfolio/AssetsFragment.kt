/*
 * Shows the portfolio screen: a pie chart of holdings, an asset list, totals and tutorial
 * tooltips, all fed by an AssetsViewModel shared at activity scope. onCreate fetches the view
 * model, onCreateView inflates and binds the layout, and onViewCreated sets up the blur overlays
 * and chart, wires click listeners and subscribes helper observers that each receive this
 * fragment. Tapping a pie slice drills into an asset that has children by setting selectedAsset
 * and asking the view model to rebuild the summary. assetsLoadingLive also marks pauses: onPause
 * clears it, and onResume restarts polling only when it finds it cleared. The balloon fields are
 * shared with the dismiss actions, which null them after dismissing.
 */
package app.assets.portfolio

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.talmelor.android.R
import com.skydoves.balloon.Balloon
import eightbitlab.com.blurview.RenderScriptBlur
import app.account.AssetsViewModel
import app.account.MainViewModelFactory
import app.assets.ui.list.AssetListAdapter
import app.network.mapping.CustomPieChartRenderer
import app.prefs.AppPreferences
import app.client.core.ui.base.BaseFragment
import app.ui.binding.AssetsFragmentBinding

class AssetsFragment : BaseFragment() {
    /**
     * Must be assigned before onCreate runs, because onCreate reads it to build the view model;
     * reading it unassigned throws.
     */
    lateinit var viewModelFactory: MainViewModelFactory

    /**
     * Obtained through requireActivity, so any fragment of the same activity asking for
     * AssetsViewModel gets this same instance.
     */
    lateinit var viewModel: AssetsViewModel

    /**
     * Null until onCreateView binds the layout; every use goes through a safe call, so calls made
     * before that do nothing.
     */
    @JvmField
    var binding: AssetsFragmentBinding? = null

    // Set when a tapped slice has no drill-down, so the following deselect keeps the current selection.
    var suppressDeselect = false

    /**
     * Built on first access and then cached, null included: without a context at that moment, the
     * list would keep no adapter. Its first read is in onViewCreated, when a context is attached.
     */
    val assetAdapter by lazy {
        context?.let {
            AssetListAdapter(it, AssetAmountToggleHandler(this), AssetSelectionHandler(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(AssetsViewModel::class.java)
        // Starting at true means the first onResume after creation finds no pause and does not
        // restart polling.
        viewModel.assetsLoadingLive.value = true
    }

    override fun onResume() {
        super.onResume()

        // Polling restarts only when the flag is false, which onPause sets; a null value skips the
        // restart.
        viewModel.assetsLoadingLive.value?.let { assetsLoading ->
            if (!assetsLoading) {
                viewModel.assetsLoadingLive.value = true
                viewModel.startAssetDataPolling()
            }
        }
        viewModel.assetsLoadingLive.value = true
    }

    override fun onPause() {
        super.onPause()
        viewModel.assetsLoadingLive.value = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_my_assets, container, false)
        binding = AssetsFragmentBinding.bind(view)
        return view
    }

    /**
     * Passing true shows ic_hide and false shows ic_unhide; before the view exists the call has no
     * effect.
     */
    fun updateHideIcon(unhide: Boolean) {
        val icon = if (unhide) {
            R.drawable.ic_hide
        } else {
            R.drawable.ic_unhide
        }

        binding?.hideImage?.setImageResource(icon)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val radius = 2f

        val decorView = requireActivity().window.decorView
        val windowBackground = decorView.background

        // Each of the three overlays blurs the root view of its own layout at radius 2, clearing
        // every frame with the window background.
        binding?.let { binding ->
            binding.noAssetBinding.blurView
                .setupWith(binding.noAssetBinding.root.rootView as ViewGroup)
                .setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(RenderScriptBlur(context))
                .setBlurRadius(radius)
                .setBlurAutoUpdate(true)
                .setHasFixedTransformationMatrix(true)

            binding.subscriptionEndBinding.blurView
                .setupWith(binding.subscriptionEndBinding.root.rootView as ViewGroup)
                .setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(RenderScriptBlur(context))
                .setBlurRadius(radius)
                .setBlurAutoUpdate(true)
                .setHasFixedTransformationMatrix(true)

            binding.emptyChartBinding.blurView
                .setupWith(binding.emptyChartBinding.root.rootView as ViewGroup)
                .setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(RenderScriptBlur(context))
                .setBlurRadius(radius)
                .setBlurAutoUpdate(true)
                .setHasFixedTransformationMatrix(true)
        }

        val hideAmounts = preferences.isValuesHidden()
        updateHideIcon(hideAmounts)

        binding?.pieChart?.apply {
            // The custom renderer is built from this chart's animator and viewport handler, so it
            // draws in step with the chart's own animation.
            val pieChartRenderer = CustomPieChartRenderer(this, animator, viewPortHandler)
            renderer = pieChartRenderer

            val holeColor = ContextCompat.getColor(context, R.color.pie_hole_color)

            // Slice values are shown as percentages of the sum of all entries rather than as raw
            // amounts.
            setUsePercentValues(true)

            description.isEnabled = false

            legend.isEnabled = false

            isDrawHoleEnabled = true
            setHoleColor(holeColor)

            // The transparent circle gets alpha 0, so the ring between hole radius 60 and circle
            // radius 63 (percent of the pie) is drawn invisible.
            holeColor.let {
                val circleColor = ContextCompat.getColor(context, R.color.pie_circle_color)
                setTransparentCircleColor(circleColor)
                setTransparentCircleAlpha(0)
            }

            setEntryLabelTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL))
            setEntryLabelColor(ContextCompat.getColor(context, R.color.pie_entry_label_color))
            setEntryLabelTextSize(10f)

            holeRadius = 60f

            // Slices narrower than 7 degrees are drawn at 7, so small holdings stay visible and
            // can still be tapped.
            minAngleForSlices = 7F

            transparentCircleRadius = 63f

            setDrawCenterText(false)

            // The first slice starts at 260 degrees; users may spin the chart and tap slices to
            // highlight them.
            rotationAngle = 260f
            isRotationEnabled = true
            isHighlightPerTapEnabled = true
            setExtraOffsets(60f, 20f, 60f, 20f)
            animateY(1400, Easing.EaseInOutQuad)
        }

        binding?.pieChart?.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(entry: Entry?, h: Highlight?) {
                val pieEntry = entry as? PieEntry
                val entryName = pieEntry?.label

                // The slice label is compared with both displayName and abbreviation, so several
                // items may match.
                val item = viewModel.assetTotal?.items?.filter {
                    it.displayName == entryName || it.abbreviation == entryName
                }

                // Only the first matching item with a non-empty children list triggers a
                // drill-down.
                val withChildren = item?.firstOrNull {
                    !it.children.isNullOrEmpty()
                }

                if (withChildren != null) {
                    viewModel.selectedAsset = withChildren
                    AppPreferences.chartColors = AppPreferences.chartColors.toList()
                    viewModel.updateAssetSummary(true)
                    suppressDeselect = false
                } else {
                    // Example: tapping a slice without children sets the flag; the deselect that
                    // follows then keeps selectedAsset and resets the flag, so only a later
                    // deselect returns to the top level.
                    suppressDeselect = true
                }
            }

            override fun onNothingSelected() {
                // The selection is cleared and the summary rebuilt only when something is selected
                // and no childless tap came just before.
                if (viewModel.selectedAsset != null && !suppressDeselect) {
                    viewModel.selectedAsset = null
                    viewModel.updateAssetSummary(true)
                }
                suppressDeselect = false
            }
        })

        binding?.recyclerView?.adapter = assetAdapter
        binding?.actionsLayout?.setOnClickListener(ActionsClickListener(this))

        binding?.totalAmountUnit?.text = preferences.getSelectedCurrency().unit
        // Preference "1" gives the descending icon, "2" the alphabetical icon, and any other value
        // the default icon.
        val sortIcon = when (preferences.getPortfolioSorting()) {
            "1" -> R.drawable.ic_sort_descending
            "2" -> R.drawable.ic_sort_alphabetical
            else -> R.drawable.ic_sort_default
        }

        binding?.sortImage?.setImageResource(sortIcon)

        // Every observer is tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed and registered again for each new view.
        viewModel.assetSummaryLive.observe(viewLifecycleOwner, PieChartObserver(this))
        viewModel.assetItemsLive.observe(viewLifecycleOwner, AssetItemsObserver(this))
        viewModel.assetsEvent.observe(viewLifecycleOwner, CurrencyListObserver(this))
        viewModel.totalTextLive.observe(viewLifecycleOwner, TotalTextObserver(this))
        viewModel.changeTextLive.observe(viewLifecycleOwner, ProfitObserver(this))
        viewModel.totalAssetEvent.observe(viewLifecycleOwner, SubscriptionEndObserver(this))
        viewModel.hideValuesTutorialEvent.observe(viewLifecycleOwner, AmountObserver(this))
        viewModel.portfolioTutorialEvent.observe(viewLifecycleOwner, HideBalloonObserver(this))
        viewModel.sortingTutorialEvent.observe(viewLifecycleOwner, SortObserver(this))
        viewModel.portfoliosLive.observe(viewLifecycleOwner, PortfolioListObserver(this))
        viewModel.refreshEvent.observe(viewLifecycleOwner, ConvertObserver(this))

        binding?.totalAmountUnit?.setOnClickListener(UnitClickListener(this))
        binding?.hideImage?.setOnClickListener(HideClickListener(this))
        binding?.changeLayout?.setOnClickListener(ChangeClickListener(this))
        binding?.sortImage?.setOnClickListener(SortClickListener(this))

        viewModel.navigateEvent.observe(viewLifecycleOwner, SortIconObserver(this))
        // The tooltips are bound to this view's lifecycle, so each new view builds its own.
        viewModel.postTutorialFlags()
    }

    /**
     * These tooltips are read and nulled by the dismiss actions, which chain the info tooltip into
     * the sort tooltip.
     */
    var infoBalloon: Balloon? = null

    @JvmField
    var hideBalloon: Balloon? = null

    var sortBalloon: Balloon? = null
}
