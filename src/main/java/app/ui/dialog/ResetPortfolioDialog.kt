/*
 * Non-cancelable dialog with three portfolio actions and a close icon, each wired to a listener
 * object holding this dialog. onClickReset takes a flag and onClickRemove takes none; the
 * DismissTrue, DismissFalse and Reset listeners call them and then dismiss this dialog.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import app.ui.binding.ResetPortfolioBinding
import app.util.show
import com.talmelor.android.R

class ResetPortfolioDialog(
    context: Context,
    name: String?,
    val onClickReset: (history: Boolean) -> Unit,
    val onClickRemove: () -> Unit,
) : BaseDialog(context) {

    private val binding: ResetPortfolioBinding by lazy {
        ResetPortfolioBinding.bind(
            layoutInflater.inflate(R.layout.layout_dialog_reset_portfolio, null, false)
        )
    }

    override fun getRootView(): View = binding.root

    /**
     * Public so listeners holding the dialog can resolve string resources through its context.
     */
    fun getString(id: Int): String = context.getString(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setCancelable(false)

        setBindingData(binding)
    }


    private fun setBindingData(binding: ResetPortfolioBinding) {
        with(binding) {
            textViewPortfolioName.setText(R.string.reset_portfolio_history_text)
            // The close icon is forced visible before its listener is attached.
            imageViewClose.show()

            imageViewClose.setOnClickListener(DismissDialogListener(this@ResetPortfolioDialog))

            textViewResetOption1.setOnClickListener(ResetHistoryClick(this@ResetPortfolioDialog))

            textViewResetOption2.setOnClickListener(
                ResetPortfolioClickListener(
                    this@ResetPortfolioDialog
                )
            )

            textViewResetOption3.setOnClickListener(
                RemovePortfolioClickListener(this@ResetPortfolioDialog)
            )
        }

    }
}
