/*
 * Shows the subcategories of one asset category and routes a tap to the next screen. onCreate
 * finds the category whose id came in the EXTRAS_CATEGORY_ID argument among the categories already
 * loaded in the activity-scoped AssetsViewModel and writes its subcategories into
 * subcategoriesLive. onViewCreated then observes that list through CategoryListObserver. A tap
 * records the category id and display name on the view model. It then opens a custom-asset picker,
 * the add-asset screen or an asset search, depending on the category's single asset.
 */
package app.ui.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.account.AssetsViewModel
import app.account.MainViewModelFactory
import app.asset.detail.AssetSearchFragment
import app.customasset.category.CategoryPickerFragment
import app.ui.assets.model.ChildAsset
import app.ui.assets.picker.AssetPickerAdapter
import app.client.core.ui.base.BaseFragment
import app.ui.binding.AssetsBinding
import app.ui.holder.BaseRecyclerAdapter
import app.util.show
import com.talmelor.android.ui.screen.addasset.AddAssetFragment
import javax.inject.Inject

class CategoryFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: MainViewModelFactory

    lateinit var viewModel: AssetsViewModel

    private var binding: AssetsBinding? = null

    val categoryAdapter by lazy { context?.let { AssetPickerAdapter(it) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[AssetsViewModel::class.java]

        val categoryId = arguments?.getString("EXTRAS_CATEGORY_ID").orEmpty()

        // Reads the categories synchronously. If they are not loaded yet, or no id matches, the
        // subcategory list is set to empty.
        val assetCategory = viewModel.categoriesLive.value?.firstOrNull {
            it.id == categoryId
        }

        // setValue delivers synchronously and must be called on the main thread, where onCreate
        // runs.
        viewModel.subcategoriesLive.setValue(assetCategory?.subcategories ?: emptyList())

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AssetsBinding.inflate(inflater, container, false)
        return binding?.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding?.goBackButton?.run {
            show()
            setOnClickListener(CategoryClickListener(this@CategoryFragment))
        }
        categoryAdapter?.onItemClickListener = object: BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val categoryItem = categoryAdapter?.items?.get(position)
                categoryItem?.let {
                    viewModel.categoryId = it.category.id
                    viewModel.selectedAssetId = it.category.displayName
                    // A category with a single asset reuses the asset already known to the view
                    // model. Otherwise it builds a new ChildAsset from the reference.
                    it.category.singleAsset?.let { reference ->
                        viewModel.selectedChild = viewModel.findAssetInfo(reference.id, it.category.id)
                            ?: ChildAsset(
                                id = reference.id,
                                displayName = reference.displayName,
                                type = it.category.id,
                                unit = reference.unit,
                            )
                        // canHasCustomAsset is nullable, so only an explicit true opens
                        // CategoryPickerFragment. That fragment receives this category's id under
                        // the same key this fragment reads in onCreate.
                        if (reference.canHasCustomAsset == true) {
                            openFragment(CategoryPickerFragment().apply {
                                arguments = Bundle().apply {
                                    putString("EXTRAS_CATEGORY_ID", it.category.id)
                                }
                            })
                        } else {
                            openFragment(AddAssetFragment())
                        }
                    } ?: run {
                        openFragment(AssetSearchFragment())
                    }
                }
            }
        }
        binding?.assetsListView?.adapter = categoryAdapter

        viewModel.subcategoriesLive.observe(viewLifecycleOwner, CategoryListObserver(this))

    }
}
