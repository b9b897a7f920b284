package app.asset.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import app.account.AssetsViewModel
import app.account.MainViewModelFactory
import app.asset.detail.AssetSearchFragment
import app.ui.assets.model.ChildAsset
import app.ui.assets.picker.AssetPickerAdapter
import app.client.core.ui.base.BaseFragment
import app.ui.binding.AssetsBinding
import app.ui.category.CategoryFragment
import app.ui.holder.BaseRecyclerAdapter
import app.util.hide

import com.talmelor.android.ui.screen.addasset.AddAssetFragment

import javax.inject.Inject

/**
 * Lists the asset categories and opens the next screen for the category the user picks.
 */
class CategoriesFragment : BaseFragment() {

  companion object {
    const val UNSET_POSITION = 0
  }

  @Inject
  lateinit var viewModelFactory: MainViewModelFactory

  lateinit var viewModel: AssetsViewModel
  private var binding: AssetsBinding? = null
  /**
   * If there is no context on first access, the lazy value is cached as null and never retried, so
   * the list stays without an adapter.
   */
  val adapter: AssetPickerAdapter? by lazy {
    context?.let {
      AssetPickerAdapter(it)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val activity = requireActivity()
    // Scoped to the activity, so the picked category and asset stay shared with the screens opened
    // from here.
    viewModel = ViewModelProviders.of(activity, viewModelFactory).get(AssetsViewModel::class.java)
    // Runs once per fragment instance, not each time the view is recreated.
    viewModel.loadCategories()
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding = AssetsBinding.inflate(inflater, container, false)
    return binding?.rootView
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding?.goBackButton?.hide() // Hide "Go back" button in the UI
    // On selected item behavior (for categories)
    adapter?.onItemClickListener = object : BaseRecyclerAdapter.OnItemClickListener {
      // A null item ignores the click; an item of another type fails the cast at runtime.
      override fun onItemClick(position: Int) {
        onCategoryClickAction(
            adapter?.items?.get(position) as CategoryItem?
        )
      }
    }
    // Init recycler view UI
    binding?.assetsListView?.adapter = adapter
    // Tied to the view lifecycle so updates stop when the view is destroyed while the fragment
    // lives on.
    viewModel.categoriesLive.observe(viewLifecycleOwner, CategoryListObserver(this))
  }

  /**
   * Depending on which category the user selects, moves to the next step.
   *
   * @param categoryItem selected category item. See [CategoryItem]
   */
  private fun onCategoryClickAction(categoryItem: CategoryItem?) {
    val category = categoryItem?.category ?: return
    // Written before navigating so the next screen can read the category from the shared view
    // model.
    viewModel.categoryId = category.id
    viewModel.selectedAssetId = category.displayName

    // Category with a single asset: edit that asset directly
    val assetInfo = category.singleAsset
    if (assetInfo != null) {
      // An existing entry is reused; otherwise a new one starts with value 0.0 for this category.
      val selectedAsset = viewModel.findAssetInfo(assetInfo.id, category.id)
      viewModel.selectedChild = selectedAsset ?: ChildAsset(
          assetInfo.id,
          assetInfo.displayName,
          assetInfo.unit,
          category.id,
          0.0,
          null, null
      )
      openFragment(AddAssetFragment())
    } else {
      // See if the category has subcategories
      val subcategories = category.subcategories
      // Null and empty subcategory lists both lead to the details screen.
      if (subcategories.isNullOrEmpty()) {
        // No subcategories: show the asset details screen
        openFragment(AssetSearchFragment())
      } else {
        val categoryFragment = CategoryFragment()
        val args = Bundle()
        args.putString("EXTRAS_CATEGORY_ID", category.id)
        categoryFragment.arguments = args
        openFragment(categoryFragment)
      }
    }
  }

}
