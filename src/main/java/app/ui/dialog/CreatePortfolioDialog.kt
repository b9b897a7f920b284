/*
 * Runs one dialog for both creating a portfolio and editing an existing one: a null portfolio
 * means create mode, otherwise the form is prefilled and a delete icon appears. The name field's
 * watcher drives updateSaveButtonState, and each control gets a listener object that is given this
 * dialog.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.binding.PortfolioEditBinding
import app.util.show
import com.talmelor.android.R
import com.talmelor.android.domain.model.common.Portfolio

class CreatePortfolioDialog(
    context: Context,
    val portfolio: Portfolio? = null,
    val onCloseListener: (dialog: CreatePortfolioDialog) -> Unit,
    val onSubmitListener: (dialog: CreatePortfolioDialog, name: String, baseCurrency: String, includeInConsolidated: Boolean) -> Unit,
    val onDeleteListener: (dialog: CreatePortfolioDialog, name: String, id: String) -> Unit
) : BaseDialog(context) {

    /**
     * Inflated lazily with no parent, so the view exists only once getRootView or onCreate first
     * touches binding.
     */
    private val binding by lazy {
        val layoutId = R.layout.layout_dialog_create_portfolio
        val contentView = layoutInflater.inflate(layoutId, null, false)
        PortfolioEditBinding.bind(contentView)
    }

    override fun getRootView(): View {
        return binding.root
    }
    /**
     * Save is disabled for an empty name; in create mode any name enables it; in edit mode it is
     * enabled when the switch differs from the saved flag, and otherwise only when the name
     * differs. Example: editing "Main" with the flag on, typing "Main" back with the switch still
     * on disables Save, while flipping the switch enables it.
     */
    fun updateSaveButtonState() {
        val currentName = binding.editTextPortfolioName.text.toString()
        if (currentName.isEmpty()) {
            binding.textViewSavePortfolio.isEnabled = false
            return
        }
        val isNameEdited = currentName != portfolio?.name
        val originalViewConsolidate = portfolio?.includeInConsolidated
        if (originalViewConsolidate != null) {
            val currentViewConsolidate = binding.switchViewConsolidate.isChecked
            if (originalViewConsolidate == currentViewConsolidate) {
                binding.textViewSavePortfolio.isEnabled = isNameEdited
                return
            }
        }
        binding.textViewSavePortfolio.isEnabled = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Not cancelable, so back presses and outside touches do not close the dialog.
        setCancelable(false)

        binding.textViewSavePortfolio.setText(R.string.new_portfolio_button_text)
        binding.textViewTitle.setText(R.string.new_portfolio_text)
        if (portfolio != null) {
            binding.textViewTitle.setText(R.string.portfolio_settings_selector_text)
            binding.textViewSavePortfolio.setText(R.string.asset_save)
            binding.imageViewDelete.show()
            // Filled in before the watcher is attached, so prefilling the name does not run
            // updateSaveButtonState.
            binding.editTextPortfolioName.setText(portfolio.name)
            binding.switchViewConsolidate.isChecked = portfolio.includeInConsolidated
        }

        binding.editTextPortfolioName.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateSaveButtonState()
            }
        })

        binding.switchViewConsolidate.setOnCheckedChangeListener(PortfolioPickerCheckListener(this))
        binding.imageViewClose.setOnClickListener(InvokeOwnerCallbackClick(this))
        binding.imageViewDelete.setOnClickListener(PortfolioSelectListener(this))
        binding.textViewSavePortfolio.setOnClickListener(PortfolioEditSubmitListener(this, binding))
    }

}
