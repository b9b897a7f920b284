/*
 * Shows an asset's price history as a line chart, with a currency switch and a period picker.
 * onCreate gets the view model from the injected factory, copies the asset id, asset and category
 * from the arguments into it, and only then starts loading, so the first request uses those
 * values. onCreateView inflates the layout and builds the binding. onViewCreated configures the
 * chart, its markers and its selection listener, then connects the view model's LiveData to
 * observers and the two text views to click listeners. The listener and observer classes receive
 * this fragment and read its public binding and viewModel.
 */
package app.asset.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.talmelor.android.R
import com.talmelor.android.domain.model.common.Asset
import com.talmelor.android.ui.history.TalmelorLineChart
import com.talmelor.android.ui.screen.addasset.ScrollEnableListener
import app.account.AssetViewModelFactory
import app.chart.marker.DateMarkerView
import app.chart.marker.HistoryMarkerView
import app.chart.marker.ValueMarkerView
import app.history.listeners.HistoryType
import app.client.core.ui.base.BaseFragment
import app.ui.binding.AssetDetailsBinding
import javax.inject.Inject

class AssetHistoryFragment : BaseFragment() {

    companion object {
        @JvmField
        val CHART_BACKGROUND_COLOR: Int = 0
    }

    @Inject
    lateinit var viewModelFactory: AssetViewModelFactory
    lateinit var viewModel: AssetHistoryViewModel
    @JvmField
    var binding: AssetDetailsBinding? = null

    /**
     * Read from the arguments on first access, not at creation; the cast throws at that point if
     * the argument is absent or not a ScrollEnableListener.
     */
    @JvmField val scrollListener: Lazy<ScrollEnableListener> = lazy {
        arguments?.get("EXTRA_LISTENER") as ScrollEnableListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(AssetHistoryViewModel::class.java)

        // Falls back to "" when the key is missing, but gives null when the fragment has no
        // arguments at all.
        val assetId = arguments?.getString("EXTRA_ASSET_ID", "")
        val asset = arguments?.getParcelable<Asset>("EXTRA_CURRENCY")
        val category = arguments?.getString("EXTRA_CATEGORY")
        viewModel.assetId.value = assetId
        // Asset and category overwrite the view model only when present, so selectedAsset keeps
        // its preference default and category stays null, which makes loadHistory call the API
        // directly.
        asset?.let { viewModel.selectedAsset.value = it }
        category?.let { viewModel.category.value = it }

        // Must come after the argument copies above, because loadHistory reads those fields when
        // it builds the request.
        viewModel.loadHistory()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_asset_history, container, false)

        // Binds the inflated views; the id of the first one missing is reported
        var missingId = R.id.lineChart
        val lineChart = view.findViewById<TalmelorLineChart>(R.id.lineChart)
        if (lineChart != null) {
            // missingId is moved forward before each lookup; if textViewDateSelect is absent,
            // missingId is already R.id.textViewDateSelect and the exception names it.
            missingId = R.id.textViewConvertCurrency
            val textViewConvertCurrency = view.findViewById<AppCompatTextView>(R.id.textViewConvertCurrency)
            if (textViewConvertCurrency != null) {
                missingId = R.id.textViewDateSelect
                val textViewDateSelect = view.findViewById<TextView>(R.id.textViewDateSelect)
                if (textViewDateSelect != null) {
                    missingId = R.id.textViewFirstDate
                    val textViewFirstDate = view.findViewById<TextView>(R.id.textViewFirstDate)
                    if (textViewFirstDate != null) {
                        missingId = R.id.textViewLastDate
                        val textViewLastDate = view.findViewById<TextView>(R.id.textViewLastDate)
                        if (textViewLastDate != null) {
                            // Assumes the layout root is a LinearLayout; any other root type makes
                            // this cast throw.
                            val root = view as LinearLayout
                            binding = AssetDetailsBinding(
                                root,
                                lineChart,
                                textViewConvertCurrency,
                                textViewDateSelect,
                                textViewFirstDate,
                                textViewLastDate
                            )
                            // The binding is set only on this path, so every later binding access
                            // is null-safe.
                            return root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a context the chart setup is skipped, but the observers and click listeners
        // below are still attached.
        if (context != null) {
            binding?.chart?.apply {
                // CHART_BACKGROUND_COLOR is 0, which as an ARGB color int is fully transparent.
                setBackgroundColor(CHART_BACKGROUND_COLOR)
                description.isEnabled = false
                setTouchEnabled(true)
                setDragEnabled(true)
                setScaleEnabled(false)
                setPinchZoom(false)
                setDescription(null)

                xAxis.setAxisLineColor(ContextCompat.getColor(context, R.color.white_30))
                xAxis.setTextColor(ContextCompat.getColor(context, R.color.white_50))
                xAxis.textSize = 12f
                // The x axis line is drawn in white_30, but its labels and grid lines are hidden.
                xAxis.setDrawLabels(false)
                xAxis.position = XAxis.XAxisPosition.BOTTOM_INSIDE
                xAxis.setDrawLimitLinesBehindData(false)
                xAxis.setDrawGridLines(false)

                // Both y axes and the legend are hidden, so only the line and the markers show
                // values.
                axisLeft.isEnabled = false
                axisRight.isEnabled = false
                legend.isEnabled = false

                val markerView: MarkerView =
                    HistoryMarkerView(context, R.layout.layout_marker_view, HistoryType.ASSET)
                val dateMarkerView: MarkerView =
                    DateMarkerView(context, R.layout.layout_value_marker_view)
                val pointMarkerView: MarkerView =
                    MarkerView(context, R.layout.layout_point_marker)
                val blueMarkerView: MarkerView =
                    MarkerView(context, R.layout.layout_bluepoint_marker)
                val labelMarkerView: MarkerView =
                    ValueMarkerView(context, R.layout.layout_label_marker)

                // Each marker gets the chart view for positioning. The extra markers are set
                // through TalmelorLineChart's own setters.
                markerView.chartView = this
                dateMarkerView.chartView = this
                pointMarkerView.chartView = this
                blueMarkerView.chartView = this
                labelMarkerView.chartView = this

                // The plain marker property takes the history marker; the other four go through
                // TalmelorLineChart's own setters.
                marker = markerView
                setDateMarker(dateMarkerView)
                setPointMarker(pointMarkerView)
                setStatMarker(blueMarkerView)
                setLabelMarker(labelMarkerView)

                // Extra offsets are left, top, right and bottom, which leaves room at the sides
                // and top and none below the axis.
                setExtraOffsets(50f, 90f, 50f, 0f)

                // Draws the filled overlay from the first point up to the selected point.
                setOnChartValueSelectedListener(ChartValueSelectionListener(
                    fragment = this@AssetHistoryFragment,
                    chart = this))
            }

            binding?.chart?.setOnTouchListener(ScrollEnableTouchListener(this))
        }

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not stacked again when it is recreated.
        viewModel.errors.observe(viewLifecycleOwner, ErrorMessageObserver(this))
        viewModel.historyData.observe(
            viewLifecycleOwner,
            HistoryObserver(
                fragment = this
            )
        )
        viewModel.assets.observe(viewLifecycleOwner, CurrencyListObserver(this))
        viewModel.selectedAsset.observe(viewLifecycleOwner, UnitLabelObserver(this))
        viewModel.selectedPeriodId.observe(viewLifecycleOwner, PeriodLabelObserver(this))

        // The click listeners also receive the fragment, so they can reach its view model.
        binding?.textViewConvertCurrency?.setOnClickListener(RefreshClickListener(this))
        binding?.textViewDateSelect?.setOnClickListener(HistoryPickerClickListener(this))
    }
}
