/*
 * Shows a searchable list of assets in one category, backed by an activity-scoped AssetsViewModel.
 * onCreate gets the view model, resets its flags and starts list polling. onViewCreated binds the
 * adapter, header texts, click listeners and LiveData observers. onDestroyView disposes the
 * polling subscription and empties the detail and placeholder lists. Helper classes in this
 * package reach the view model, binding and adapter through this fragment, so viewModel must be
 * assigned before any of them run.
 */
package app.asset.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.account.AssetsViewModel
import app.account.MainViewModelFactory
import app.assets.select.adapter.AssetListAdapter
import app.assets.select.model.AssetListItemModel
import app.network.mapping.DateFormatter
import app.prefs.AssetType
import app.client.core.ui.base.BaseFragment
import app.ui.binding.AssetListBinding
import app.util.hide
import app.util.show
import com.talmelor.android.R
import javax.inject.Inject

class AssetSearchFragment : BaseFragment() {

    /**
     * Must be injected before onCreate runs, or reading the lateinit property throws.
     */
    @Inject
    lateinit var viewModelFactory: MainViewModelFactory
    /**
     * Assigned in onCreate; AssetItemClickListener, FavoriteToggleAction and
     * SearchCurrencyListObserver all read it through this fragment.
     */
    lateinit var viewModel: AssetsViewModel
    /**
     * Null until onCreateView inflates it, which is why callers use safe calls.
     */
    var binding: AssetListBinding? = null

    /**
     * The lazy value is computed once, so a null returned for a missing context stays null for the
     * fragment's life and every adapter?.let is skipped.
     */
    val adapter: AssetListAdapter? by lazy {

        AssetListAdapter(
            context = context ?: return@lazy null,
            onAssetClick = FavoriteToggleAction(this),
            onShowAllClick = ResetLoadingAction(this)
        ).apply {
            onItemClickListener = AssetItemClickListener(adapter = this, fragment = this@AssetSearchFragment)
        }

    }

    /**
     * The full dataset that search text is matched against; it starts empty and each filterAssets
     * call here filters it again from scratch.
     */
    var assetList: List<AssetListItemModel> = emptyList()

    /**
     * Keeps rows for which DateFormatter.matches accepts either the displayName or the
     * abbreviation. The filtered list is built even when the text is empty, but only used when it
     * is not.
     */
    fun filterAssets(filterText: String, dataset: List<AssetListItemModel>) {
        val filteredAssets = dataset.filter { assetItem ->
            DateFormatter.matches(
                    assetItem.asset.displayName,
                    filterText
                ) ||
                    DateFormatter.matches(
                        assetItem.asset.abbreviation,
                        filterText
                    )
        }

        // With "" the whole dataset is shown and the close button hidden; with "ab" only matching
        // rows are shown and the button appears. The whole list is replaced, hence
        // notifyDataSetChanged.
        if (filterText.isEmpty()) {
            binding?.searchCloseButton?.hide()
            adapter?.let { assetListAdapter ->
                assetListAdapter.items = dataset
                assetListAdapter.notifyDataSetChanged()
            }
        } else {
            binding?.searchCloseButton?.show()
            adapter?.let { assetListAdapter ->
                assetListAdapter.items = filteredAssets
                assetListAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so other fragments of the same activity share this instance and
        // its state.
        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(AssetsViewModel::class.java)
        viewModel.setHideBalance(false)
        // The hide-change flag later follows whether the search text is non-empty, so it starts
        // false to match the empty box.
        viewModel.setHideChange(false)

        viewModel.setVisible(true)
        // This list offers favourites: its rows show their stars.
        viewModel.detailsVisibleLive.value = true

        // The empty-state flag is true while this screen is resumed: set here and in onResume,
        // cleared in onPause.
        viewModel.getEmptyState().value=true
        // Raised before each load starts, here and in FavoriteToggleAction;
        // ProgressVisibilityObserver is bound to it.
        viewModel.getSnackbarEvent().value = true
        // Polling runs until onDestroyView disposes assetListIntervalDisposable.
        viewModel.startAssetListPolling()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = AssetListBinding.inflate(inflater, container, false)
        return binding!!.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.assetListIntervalDisposable.dispose()
        // LiveData redelivers its last value to new observers, so emptying these lists means the
        // next view starts with no stale rows.
        viewModel.getAssetDetailsLive().value = emptyList()
        viewModel.getPlaceholdersLive().value = emptyList()
    }

    override fun onPause() {
        super.onPause()
        viewModel.getEmptyState().value=false
    }

    override fun onResume() {
        super.onResume()
        viewModel.getEmptyState().value=true
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.binding?.let { binding ->

            binding.assetListView.adapter = adapter

            // A selected asset id takes priority; otherwise the category label is shown. If
            // context is missing, the run block yields null and the text is cleared.
            binding.parentAssetNameText.text = viewModel.selectedAssetId ?: run {
                context ?: return@run null
                val categoryName = viewModel.getCategoryId() ?: ""

                // An unknown or missing category id makes valueOf throw, and that falls back to
                // OTHER. For example, "CURRENCY" gives asset_category_currency, while "" gives
                // asset_category_other.
                when (try { AssetType.valueOf(categoryName) } catch (e: Exception) { AssetType.OTHER }) {
                    // All Turkish-lira subtypes share one label.
                    AssetType.TR_LIRA,
                    AssetType.TRY_SAFE,
                    AssetType.TRY_BANK,
                    AssetType.TRY_PRS,
                    AssetType.TRY_OTHER,
                    AssetType.TRY_DEMAND_DEPOSIT,
                    AssetType.TRY_TIME_DEPOSIT -> {
                        context!!.getString(R.string.asset_category_tl)
                    }
                    AssetType.CURRENCY -> {
                        context!!.getString(R.string.asset_category_currency)
                    }
                    AssetType.GOLD_SILVER -> {
                        context!!.getString(R.string.asset_category_gold_silver)
                    }
                    AssetType.STOCK -> {
                        context!!.getString(R.string.asset_category_stock)
                    }
                    AssetType.CRYPTO -> {
                        context!!.getString(R.string.asset_category_crypto)
                    }
                    AssetType.OTHER -> {
                        context!!.getString(R.string.asset_category_other)
                    }
                    AssetType.FUND -> {
                        context!!.getString(R.string.asset_category_fund)
                    }
                    AssetType.STOCK_IMKB -> {
                        context!!.getString(R.string.asset_category_stock_imkb)
                    }
                    AssetType.STOCK_NASDAQ -> {
                        context!!.getString(R.string.asset_category_nasdaq)
                    }
                }

            }
            // Falls back to the globally configured selected currency when the view model has no
            // selected asset.
            binding.convertCurrencyText.text = viewModel.getSelectedAssetEvent().value?.unit ?: talmelorConfig.getSelectedCurrency().unit
            val categoryName = viewModel.getCategoryId() ?: ""
            // Parsed with the same OTHER fallback as the header, so only the three stock types
            // show the warning.
            val assetType =  try { AssetType.valueOf(categoryName) } catch (e: Exception) {
                AssetType.OTHER
            }
            if (assetType == AssetType.STOCK || assetType == AssetType.STOCK_NASDAQ || assetType == AssetType.STOCK_IMKB) {
                binding.stockWarningText.show()
            } else {
                binding.stockWarningText.hide()
            }
            binding.goBackLayout.setOnClickListener(NavigateBackClickListener(this))
            binding.searchCloseButton.setOnClickListener( ClearSearchClickListener(binding) )
            binding.convertCurrencyText.setOnClickListener(
                RetryClickListener(this)
            )
            binding.favoriteButton.setOnClickListener(FavoriteToggleClickListener(this))
            binding.searchEditText.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Runs on every edit, including the clear done by ClearSearchClickListener and
                // AssetItemClickListener.
                override fun afterTextChanged(editable: Editable?) {
                    // filter the asset list by the entered text
                    viewModel.setHideChange(editable.toString().isNotEmpty())

                    filterAssets(editable.toString(), assetList)
                }
            })
            // Every observer is tied to viewLifecycleOwner, so it is removed when the view is
            // destroyed and attached again on the next onViewCreated without duplicates.
            viewModel.getAssetDetailsLive().observe(
                viewLifecycleOwner,
                AssetListLoadedObserver(this)
            )
            viewModel.getPlaceholdersLive().observe(

                viewLifecycleOwner,
                AssetListFilterObserver(this, binding)
            )
            // Each emission opens an asset picker dialog; see SearchCurrencyListObserver.
            viewModel.assetsEvent.observe(viewLifecycleOwner,
                SearchCurrencyListObserver(this))

            viewModel.getSelectedAssetEvent().observe(viewLifecycleOwner,
                UnitLabelObserver(binding))
            viewModel.hideBalanceLive.observe(viewLifecycleOwner,
                FavoriteIconObserver(binding))
            viewModel.getSnackbarEvent().observe(viewLifecycleOwner, ProgressVisibilityObserver(binding))
        }
    }

}
