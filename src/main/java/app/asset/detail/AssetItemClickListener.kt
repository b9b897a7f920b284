/*
 * Handles a tap on a row of the search list by preparing the tapped asset and opening
 * AddAssetFragment. Dummy rows are ignored. Other rows are looked up in the view model as an
 * existing ChildAsset, which is stored as `viewModel.selectedChild` so the tapped row is passed
 * through shared view-model state. AddAssetFragment is then opened through the fragment, and the
 * search box is cleared.
 */
package app.asset.detail

import android.os.Bundle
import app.assets.select.adapter.AssetListAdapter
import app.prefs.AppPreferences
import app.ui.assets.model.ChildAsset
import app.ui.holder.BaseRecyclerAdapter
import com.talmelor.android.ui.screen.addasset.AddAssetFragment

class AssetItemClickListener(
    private val adapter: AssetListAdapter,
    private val fragment: AssetSearchFragment
) : BaseRecyclerAdapter.OnItemClickListener {
    override fun onItemClick(position: Int) {
        // when dummy asset is selected do nothing
        if (adapter.items?.get(position)?.asset?.id == AppPreferences.DUMMY_ASSET.id) {
            return
        }
        val currencyItem = adapter.items?.get(position)?.asset!!
        // An asset not yet held starts as a new ChildAsset with amount 0.0. A missing category
        // id becomes an empty string.
        val childAsset =
            fragment.viewModel.findAssetInfo(currencyItem.id, fragment.viewModel.categoryId)
                ?: ChildAsset(
                    currencyItem.id,
                    currencyItem.displayName,
                    currencyItem.unit,
                    fragment.viewModel.getCategoryId() ?: "",
                    0.0
                )

        fragment.viewModel.selectedChild = childAsset

        val addAssetFragment = AddAssetFragment()

        val args = Bundle()
        // EXTRA_CURRENCY carries the view model's currently selected unit asset, not the tapped
        // row.
        args.putParcelable(
            "EXTRA_CURRENCY",
            fragment.viewModel.getSelectedAssetEvent().value
        )
        addAssetFragment.arguments = args

        fragment.openFragment(addAssetFragment)
        // Clearing the text fires the search TextWatcher, which calls filterAssets with "" and so
        // restores the full list and hides the close button.
        fragment.binding?.searchEditText?.text?.clear()
    }
}
