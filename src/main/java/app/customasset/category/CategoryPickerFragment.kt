/*
 * Shows the editable categories for a category ID taken from the arguments and opens the asset
 * editor for a tapped one. The list is requested in onViewCreated, its results and errors reach
 * the view model's categories and errors, and the observers registered at the end of that method
 * update the screen from there.
 */
package app.customasset.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.account.AssetViewModelFactory
import app.client.core.ui.base.BaseFragment
import app.ui.binding.AssetsBinding
import app.ui.holder.BaseRecyclerAdapter
import app.util.show
import app.util.subscribeOnIoObserveOnMain
import com.google.gson.Gson
import com.talmelor.android.domain.model.customasset.EditableCategory
import com.talmelor.android.ui.screen.customasset.AddAssetEditableFragment

class CategoryPickerFragment : BaseFragment() {
    private var binding: AssetsBinding? = null
    /**
     * Must be assigned before onCreate, which reads it; otherwise lateinit access throws.
     */
    lateinit var viewModelFactory: AssetViewModelFactory
    lateinit var viewModel: CategoryListViewModel
    /**
     * Evaluated once on first access: if context is null then, the null is cached and the adapter
     * stays null.
     */
    private val categoryAdapterLazy = lazy {
        context?.let { CategoryAdapter(it) }
    }
    val categoryAdapter: CategoryAdapter? by categoryAdapterLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory)[CategoryListViewModel::class.java]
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
        with(viewModel) {
            // A missing argument becomes an empty string ID.
            val categoryId = arguments?.getString("EXTRAS_CATEGORY_ID").orEmpty()
            val disposable = customAssetUseCase.repository.apiService.getEditableCategories(categoryId)
                .subscribeOnIoObserveOnMain()
                .subscribe(AssetListResponseConsumer(this), AssetListErrorConsumer(this))
            // Added to the view model's disposables, so the request is disposed in onCleared; a
            // recreated view issues a new request.
            disposables.add(disposable)
        }
        binding?.goBackButton?.run {
            show()
            setOnClickListener(FragmentCancelClickListener(this@CategoryPickerFragment))
        }
        categoryAdapter?.apply {
            onItemClickListener = object : BaseRecyclerAdapter.OnItemClickListener {
                override fun onItemClick(position: Int) {
                    val category = categoryAdapter?.items?.get(position)
                    if (category != null) {
                        openFragment(AddAssetEditableFragment().apply {
                            arguments = Bundle().apply {
                                // The category is passed as a JSON string under EXTRA_CATEGORY.
                                putString("EXTRA_CATEGORY", Gson().toJson(category))
                            }
                        })
                    }
                }
            }
        }
        binding?.assetsListView?.run { adapter = categoryAdapter }
        viewModel.apply {
            // Bound to the view lifecycle, so these observers are removed when the view is
            // destroyed and re-added with the next view.
            categories.observe(viewLifecycleOwner, AssetListObserver(this@CategoryPickerFragment))
            errors.observe(viewLifecycleOwner, ErrorMessageObserver(this@CategoryPickerFragment))
        }
    }
}
