/*
 * Screen that lists portfolios from an activity-scoped AssetsViewModel and opens dialogs to
 * create, edit, reset or remove them. viewModelFactory must be assigned before onCreate, which
 * fetches the view model. onCreateView inflates the binding, and onViewCreated attaches the
 * adapter and subscribes to portfoliosLive. Tapping a portfolio row opens the edit dialog filled
 * with that portfolio, while the create row opens it empty. Each dialog result is sent back to the
 * view model.
 */
package app.portfolios.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.account.AssetsViewModel
import app.account.MainViewModelFactory
import app.client.core.ui.base.BaseFragment
import app.ui.binding.LayoutRefreshableBinding
import app.ui.dialog.CreatePortfolioDialog
import app.ui.dialog.ResetPortfolioDialog
import com.talmelor.android.R
import com.talmelor.android.domain.model.common.Portfolio

class PortfolioListFragment : BaseFragment() {

    /**
     * Must be set before onCreate runs, or reading this lateinit property there throws.
     */
    lateinit var viewModelFactory: MainViewModelFactory
    /**
     * Built lazily on first access, since requireContext only works once the fragment is attached.
     */
    val adapter: PortfolioListAdapter by lazy {
        PortfolioListAdapter(requireContext(), onPortfolioSelected = { portfolio ->
            showPortfolioDialog(portfolio)
        }, onCreateClicked = {
            showPortfolioDialog()
        })

    }

    lateinit var viewModel: AssetsViewModel

    private var binding: LayoutRefreshableBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so other fragments in the same activity receive the same view
        // model instance.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(AssetsViewModel::class.java)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LayoutRefreshableBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.backButton?.setOnClickListener(OpenDetailsClickListener(this))
        binding?.titleText?.setText(R.string.portfolios_title_text)
        binding?.recyclerView?.adapter = adapter

        // Tied to viewLifecycleOwner, so updates stop once this fragment's view is destroyed and
        // resume with a new view.
        viewModel.portfoliosLive.observe(
                viewLifecycleOwner,
                PortfoliosObserver(this)
        )

    }

    /**
     * A null portfolio opens the dialog for a new entry. On submit, an empty id means create and
     * any other id means update.
     */
    private fun showPortfolioDialog(portfolio: Portfolio? = null) {
        context?.also { dialogContext ->
            CreatePortfolioDialog(
                    dialogContext,
                    portfolio,
                    onCloseListener = { it.dismiss() },
                    onSubmitListener = { dialog, id, name, hidden ->
                        dialog.dismiss()
                        if (id.isEmpty()) {
                            viewModel.createPortfolio(name, hidden)
                        } else {
                            viewModel.updatePortfolio(id, name, hidden)
                        }
                    },
                    onDeleteListener = { dialog, name, id ->
                        dialog.dismiss()
                        context?.also { resetContext ->
                            ResetPortfolioDialog(
                                    resetContext,
                                    name,
                                    onClickReset = { hidden -> viewModel.setAssetHidden(id, hidden) },
                                    onClickRemove = { viewModel.deleteAsset(id) }
                            ).show()
                        }
                    }).show()
        }
    }

    companion object {

        const val DEFAULT_POSITION = 0
    }
}
