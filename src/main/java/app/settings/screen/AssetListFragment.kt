/*
 * Shows a list of assets picked from settings, backed by an AssetsViewModel shared with the host
 * activity. onCreate obtains the view model and starts fetching assets. onViewCreated observes
 * refresh events and the asset list, sets the header texts, hides unused controls and attaches the
 * adapter. A tapped row's asset goes to the view model's updatePreferences. onCreate must run
 * before onViewCreated, because the observers and the click handler read viewModel.
 */
package app.settings.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.account.AssetsViewModel
import app.account.MainViewModelFactory
import app.assets.select.adapter.AssetListAdapter
import app.client.core.ui.base.BaseFragment
import app.ui.binding.AssetListBinding
import app.ui.holder.BaseRecyclerAdapter
import app.util.hide
import com.talmelor.android.R
import javax.inject.Inject

class AssetListFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: MainViewModelFactory

    lateinit var viewModel: AssetsViewModel

    @JvmField var binding: AssetListBinding? = null

    /**
     * Built on first access. It stays null if the fragment has no context then, and that null is
     * kept, because lazy never retries.
     */
    val assetAdapter by lazy { context?.let { AssetListAdapter(it) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so fragments of the same activity share this instance and its
        // data.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[AssetsViewModel::class.java]

        viewModel.fetchAssets()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AssetListBinding.inflate(inflater, container, false)
        return binding?.rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.refreshEvent.observe(viewLifecycleOwner, RefreshObserver(this))

        viewModel.assetsLive.observe(viewLifecycleOwner, AssetListObserver(this))

        binding?.parentAssetNameText?.text = getString(R.string.currency_unit_title)
        binding?.previousPageNameText?.text = getString(R.string.bottom_nav_text_settings)

        binding?.goBackLayout?.setOnClickListener(GoBackClickListener(this))
        binding?.convertCurrencyText?.hide()
        binding?.favoriteButton?.hide()

        binding?.assetListView?.adapter = assetAdapter

        // Requires the adapter to exist, which holds once the fragment is attached to a context
        // when the adapter is first read.
        assetAdapter?.onItemClickListener = AssetClickHandler(assetAdapter!!, this)


    }

    internal class AssetClickHandler(private val assetAdapter: AssetListAdapter, private val fragment: AssetListFragment): BaseRecyclerAdapter.OnItemClickListener {
        override fun onItemClick(position: Int) {
            // The position indexes the adapter's current items, which SearchTextWatcher may have
            // replaced with a filtered list, so the asset matches the row the user sees.
            val item = assetAdapter.items?.get(position)
            fragment.viewModel.updatePreferences(asset = item?.asset!!)
        }
    }
}
