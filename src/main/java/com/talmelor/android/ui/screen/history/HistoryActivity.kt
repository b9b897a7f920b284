/*
 * Shows a history line chart whose title, markers and data depend on a HistoryType passed in with
 * the intent. onCreate inflates the layout through the lazy binding, reads the category list,
 * profit/loss flag and history type from the extras, then sets the title and chart, with the type
 * set before the marker that takes it is built. It then obtains the HistoryViewModel, asks it to
 * load the history and attaches observers to its LiveData. Finally it wires the pickers and
 * buttons to listener objects; the observers and listeners receive this activity, and the pickers
 * and label observers also receive the same category list, which may be null.
 */
package com.talmelor.android.ui.screen.history

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import app.util.getExtraOrDefault
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.talmelor.android.R
import org.parceler.Parcels
import app.ui.binding.ChartLayoutBinding
import app.client.core.ui.base.BaseActivity
import app.chart.marker.DateMarkerView
import app.chart.marker.HistoryMarkerView
import app.chart.marker.ValueMarkerView
import app.history.listeners.AssetItemObserver
import app.history.listeners.AssetListObserver
import app.history.listeners.TypePickerClickListener
import app.history.listeners.AssetSelectLabelObserver
import app.history.listeners.AssetUnitObserver
import app.history.listeners.BackClickListener
import app.history.listeners.ChartValueSelectedListener
import app.history.listeners.ErrorDisplayObserver
import app.history.listeners.HistoryChartObserver
import app.history.listeners.HistoryType
import app.history.listeners.HistoryViewModel
import app.history.listeners.ListPickerClickListener
import app.history.listeners.PeriodLabelObserver
import app.history.listeners.PeriodPickerClickListener
import app.history.listeners.RefreshClickListener
import com.talmelor.android.ui.history.TalmelorLineChart

class HistoryActivity : BaseActivity() {

    // Inflates the layout and binds its views; fails when a required view is missing
    val binding: ChartLayoutBinding by lazy {
        // Inflated without a parent, so the view stays detached until setContentView attaches it.
        val view: View = layoutInflater.inflate(R.layout.activity_history, null, false)
        // id always holds the view currently being looked up, so the error below names the first
        // one missing; if lineChart is absent, the message names R.id.lineChart.
        var id = R.id.imageViewGoBack
        val imageViewGoBack = view.findViewById<ImageView>(R.id.imageViewGoBack)
        if (imageViewGoBack != null) {
            id = R.id.lineChart
            val lineChart = view.findViewById<TalmelorLineChart>(R.id.lineChart)
            if (lineChart != null) {
                id = R.id.tetViewTitle
                val textViewTitle = view.findViewById<TextView>(R.id.tetViewTitle)
                if (textViewTitle != null) {
                    id = R.id.textViewAssetCategorySelect
                    val textViewAssetCategorySelect = view.findViewById<TextView>(R.id.textViewAssetCategorySelect)
                    if (textViewAssetCategorySelect != null) {
                        id = R.id.textViewAssetSelect
                        val textViewAssetSelect = view.findViewById<TextView>(R.id.textViewAssetSelect)
                        if (textViewAssetSelect != null) {
                            id = R.id.textViewConvertCurrency
                            val textViewConvertCurrency = view.findViewById<AppCompatTextView>(R.id.textViewConvertCurrency)
                            if (textViewConvertCurrency != null) {
                                id = R.id.textViewDateSelect
                                val textViewDateSelect = view.findViewById<TextView>(R.id.textViewDateSelect)
                                if (textViewDateSelect != null) {
                                    id = R.id.textViewFirstDate
                                    val textViewFirstDate = view.findViewById<TextView>(R.id.textViewFirstDate)
                                    if (textViewFirstDate != null) {
                                        id = R.id.textViewLastDate
                                        val textViewLastDate = view.findViewById<TextView>(R.id.textViewLastDate)
                                        if (textViewLastDate != null) {
                                            id = R.id.textViewPortfolioName
                                            val textViewPortfolioName = view.findViewById<TextView>(R.id.textViewPortfolioName)
                                            if (textViewPortfolioName != null) {
                                                // The layout root must be a ConstraintLayout or this
                                                // cast throws.
                                                return@lazy ChartLayoutBinding(
                                                    view as ConstraintLayout,
                                                    imageViewGoBack,
                                                    lineChart,
                                                    textViewTitle,
                                                    textViewAssetCategorySelect,
                                                    textViewAssetSelect,
                                                    textViewConvertCurrency,
                                                    textViewDateSelect,
                                                    textViewFirstDate,
                                                    textViewLastDate,
                                                    textViewPortfolioName
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Assigned in onCreate before any observer is attached; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: HistoryViewModel

    /**
     * Filled from the EXTRA_IS_PROFIT_LOSS extra in onCreate; false when the extra is absent or
     * null.
     */
    var isProfitLoss = false

    /**
     * Remains ASSET until onCreate copies in the EXTRA_HISTORY_TYPE extra; the setter only stores
     * the value.
     */
    var historyType: HistoryType = HistoryType.ASSET
        set(value) {
            field = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This first access to binding runs the lazy inflation.
        setContentView(binding.rootView)

        // The extra is a Parcelable wrapper unwrapped by Parceler; when it is absent the list
        // stays null and is passed on as null.
        val assetCategoryList: List<AssetHistoryItem>? =
            getExtraOrDefault<Parcelable?>(this, "EXTRA_CATEGORY_LIST", null)
                ?.let { Parcels.unwrap<List<AssetHistoryItem>>(it) }

        isProfitLoss = getExtraOrDefault<Boolean?>(this,
            "EXTRA_IS_PROFIT_LOSS", false) ?: false

        // Falls back to ASSET both when the extra is missing and when it holds null.
        val historyTypeBundle: HistoryType = getExtraOrDefault(this,
            "EXTRA_HISTORY_TYPE", HistoryType.ASSET) ?: HistoryType.ASSET

        historyType = historyTypeBundle

        // Chosen by enum ordinal, so reordering HistoryType changes the titles; ordinals 1, 2 and
        // 3 get their own strings and any other, such as 0 or 4, gets the portfolio trend.
        binding.textViewTitle.text = when (historyType.ordinal) {
            1 -> getString(R.string.tooltip_profit_loss_trend)
            2 -> getString(R.string.tooltip_total_cost_trend)
            3 -> getString(R.string.tooltip_avg_cost_trend)
            else -> getString(R.string.tooltip_portfolio_trend)
        }
        binding.lineChart.run {

            setBackgroundColor(Color.TRANSPARENT)
            description.isEnabled = false
            // Touch and drag stay on so points can be selected, while scaling and pinch zoom are
            // off, so the visible range cannot be zoomed.
            setTouchEnabled(true)
            isDragEnabled = true
            setScaleEnabled(false)
            setPinchZoom(false)
            description = null

            // configure x-axis
            xAxis.setAxisLineColor(ContextCompat.getColor(this@HistoryActivity, R.color.white_30))
            xAxis.textColor = ContextCompat.getColor(this@HistoryActivity, R.color.white_50)
            xAxis.textSize = 12f
            // X-axis labels are hidden, so the axis shows only its line and no labels.
            xAxis.setDrawLabels(false)
            xAxis.position = XAxis.XAxisPosition.BOTTOM_INSIDE
            xAxis.setDrawLimitLinesBehindData(false)
            xAxis.setDrawGridLines(false)

            // configure y-axis
            axisLeft.isEnabled = false
            axisRight.isEnabled = false

            // configure legend
            legend.isEnabled = false

            // create the custom marker views with their layouts
            val markerView = HistoryMarkerView(this@HistoryActivity, R.layout.layout_marker_view, historyType)
            val dateMarkerView = DateMarkerView(this@HistoryActivity, R.layout.layout_value_marker_view)
            val pointMarkerView = MarkerView(this@HistoryActivity, R.layout.layout_point_marker)
            val statMarkerView = MarkerView(this@HistoryActivity, R.layout.layout_bluepoint_marker)
            val labelMarkerView = ValueMarkerView(this@HistoryActivity, R.layout.layout_label_marker)

            // set the marker to the chart
            markerView.chartView = binding.lineChart
            dateMarkerView.chartView = binding.lineChart
            pointMarkerView.chartView = binding.lineChart
            statMarkerView.chartView = binding.lineChart
            labelMarkerView.chartView = binding.lineChart
            setMarker(markerView)
            setDateMarker(dateMarkerView)
            setPointMarker(pointMarkerView)
            setStatMarker(statMarkerView)
            setLabelMarker(labelMarkerView)

            // Adds 50 on the left and right and 90 on top around the plot area, with nothing added
            // at the bottom.
            binding.lineChart.setExtraOffsets(50f, 90f, 50f, 0f)

            setOnChartValueSelectedListener(ChartValueSelectedListener(binding.lineChart, this@HistoryActivity))

        }

        // Uses the inherited viewModelFactory; the provider returns the same ViewModel across
        // configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            HistoryViewModel::class.java)

        // Loading starts before the observers attach; LiveData hands each observer its current
        // value once the activity is active, so a value set in between is still delivered.
        viewModel.loadHistory(historyType)

        // Each observer is bound to this activity's lifecycle and is removed when the activity is
        // destroyed.
        viewModel.errorEvent.observe(this,
            ErrorDisplayObserver(
                this
            )
        )

        viewModel.historyData.observe(this,
            HistoryChartObserver(
                this
            )
        )

        viewModel.assetsEvent.observe(
            this,
            AssetListObserver(
                this
            )
        )

        // Receives the possibly null category list along with the activity.
        viewModel.selectedAssetId.observe(
            this,
            AssetItemObserver(
                assetCategoryList,
                this
            )
        )

        viewModel.selectedTypeId.observe(
            this,
            AssetSelectLabelObserver(
                this,
                assetCategoryList
            )
        )

        viewModel.selectedAsset.observe(
            this,
            AssetUnitObserver(
                this
            )
        )

        viewModel.selectedPeriodId.observe(
            this,
            PeriodLabelObserver(
                this
            )
        )

        // Takes the first portfolio flagged as default; with none, the name text is set to null
        // and shows empty.
        val defaultPortfolio = preferences.getPortfolios().firstOrNull { it.isDefault }

        binding.textViewPortfolioName.text = defaultPortfolio?.run { name }

        binding.textViewConvertCurrency.setOnClickListener(RefreshClickListener(this))

        binding.imageViewGoBack.setOnClickListener(BackClickListener(this))

        // The category and asset pickers share the same list instance, which may be null.
        binding.textViewAssetCategorySelect.setOnClickListener(ListPickerClickListener(assetCategoryList, this))
        binding.textViewAssetSelect.setOnClickListener(TypePickerClickListener(assetCategoryList, this))
        binding.textViewDateSelect.setOnClickListener(PeriodPickerClickListener(this))
    }

    /**
     * Empty body: this screen does nothing when the base class requests a biometric prompt.
     */
    override fun onBiometricPrompt() {}
}
