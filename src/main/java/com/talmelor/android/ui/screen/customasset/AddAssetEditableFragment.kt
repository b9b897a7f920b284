/*
 * Edits one custom asset category passed in as JSON. It fills integer and fraction inputs for
 * amount, interest rate and tax rate, plus a deposit date, and enables the save button only while
 * the current input passes the checks. onCreate decodes the category and connects an
 * activity-scoped AssetsViewModel and a fragment-scoped AssetEditorViewModel, observing the
 * latter's asset and error streams. onViewCreated attaches listeners chosen by the default
 * portfolio's isEditable flag, then calls bindCustomAsset, whose setText calls run through those
 * watchers into updateSaveButtonState. A child AssetHistoryFragment is placed in
 * frameLayoutVariant with the asset id and a scroll callback.
 */
package com.talmelor.android.ui.screen.customasset

import android.os.Bundle
import android.os.Parcel
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.lifecycle.ViewModelProviders

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson

import com.talmelor.android.R
import app.prefs.AppPreferences
import com.talmelor.android.databinding.FragmentAddAssetEditableBinding
import com.talmelor.android.domain.model.common.Portfolio
import com.talmelor.android.domain.model.customasset.EditableCategory
import app.account.AssetViewModelFactory
import app.account.AssetsViewModel
import app.account.MainViewModelFactory
import app.client.core.ui.base.BaseFragment
import com.talmelor.android.ui.screen.addasset.ScrollEnableListener
import app.asset.history.AssetHistoryFragment
import app.network.mapping.ThousandsSeparatorTextWatcher
import app.util.formatDate
import app.util.customFormat
import app.util.hide
import app.util.hideKeyboard
import app.util.show
import app.customasset.category.AssetChangeObserver
import app.customasset.category.AssetEditorViewModel
import app.customasset.category.CategoryClickListener
import app.customasset.category.ConsolidatedPortfolioTouchHandler
import app.customasset.category.ConsolidatedPortfolioTouchListener
import app.customasset.category.FragmentCloseClickListener
import app.customasset.category.KeyboardLayoutListener
import app.customasset.category.SaveAssetClickListener
import app.customasset.category.TouchDialogListener
import app.ui.main.ErrorMessageObserver
import com.talmelor.android.ui.screen.MainActivity

class AddAssetEditableFragment : BaseFragment() {
    /**
     * Set in bindCustomAsset to the stored maturityStartDate string, not the dd.MM.yyyy text shown
     * in the field.
     */
    var selectedDate: String? = null
    /**
     * Null when the EXTRA_CATEGORY argument is absent; then no field is filled, the time-deposit
     * inputs stay hidden and the amount check leaves save disabled.
     */
    var currentCategory: EditableCategory? = null
    lateinit var viewModel: AssetsViewModel

    /**
     * Lateinit and not assigned here, so it must be set before onCreate or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: MainViewModelFactory

    lateinit var fragmentViewModelFactory: AssetViewModelFactory

    lateinit var editViewModel: AssetEditorViewModel

    /**
     * Kept so onDestroyView removes the same instance that onViewCreated added.
     */
    var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through ?. so calls
     * outside that window do nothing.
     */
    var binding: FragmentAddAssetEditableBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so the portfolio list read here is the one other screens of that
        // activity share.
        viewModel = ViewModelProviders
            .of(requireActivity(), viewModelFactory)
            .get(AssetsViewModel::class.java)
        val category = arguments?.getString("EXTRA_CATEGORY")
        currentCategory = category?.let { Gson().fromJson(it, EditableCategory::class.java) }

        editViewModel = ViewModelProviders
            .of(this, fragmentViewModelFactory).get(AssetEditorViewModel::class.java)
        // Both observers use the fragment as lifecycle owner, so they stay registered from
        // onCreate until the fragment itself is destroyed, not just its view.
        editViewModel.asset.observe(this, AssetChangeObserver(this))
        // A refused save or rename shows its error as the main screen shows its own.
        editViewModel.errors.observe(this, ErrorMessageObserver(activity as MainActivity))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddAssetEditableBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Must run before binding is cleared below, since the scroll view is reached only through
        // binding.
        binding?.scrollView?.viewTreeObserver
            ?.removeOnGlobalLayoutListener(globalLayoutListener)
        globalLayoutListener = null
        hideKeyboard()
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            globalLayoutListener = KeyboardLayoutListener(this, this@AddAssetEditableFragment)
            scrollView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            setUpChildFragment()
            linearLayoutGoBack.setOnClickListener(FragmentCloseClickListener(this@AddAssetEditableFragment))

            // Uses the current value only; if the portfolio list has not loaded yet this is null
            // and the read-only branch below is taken.
            val portfolio: Portfolio? = with(viewModel.portfoliosLive) {
                value?.find { it.isDefault }
            }
            if (portfolio?.isEditable == true) {
                // Typing "1234," makes the callback set "1234" and move focus to the fraction
                // field; the replaced text has no comma, so the re-entrant call does not move
                // focus again.
                editTextAmount.addTextChangedListener(ThousandsSeparatorTextWatcher(editTextAmount) {
                    updateSaveButtonState()
                    // a typed comma moves the input to the fraction field
                    it?.takeIf { editable -> editable.contains(",") }?.let {
                        editTextAmount.setText(it.toString().replace(",", ""))
                        editTextAmountFraction.requestFocus()
                    }
                })
                // Fraction fields get no separator handling; they only recheck the save state.
                editTextAmountFraction.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(editable: Editable?) {
                        updateSaveButtonState()
                    }
                })

                editTextInterestRate.addTextChangedListener(ThousandsSeparatorTextWatcher(editTextInterestRate) {
                    updateSaveButtonState()
                    it?.takeIf { editable -> editable.contains(",") }?.let {
                        editTextInterestRate.setText(it.toString().replace(",", ""))
                        editTextInterestRateFraction.requestFocus()
                    }
                })
                editTextInterestRateFraction.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(editable: Editable?) {
                        updateSaveButtonState()
                    }
                })
                editTextTaxRate.addTextChangedListener(ThousandsSeparatorTextWatcher(editTextTaxRate) {
                    updateSaveButtonState()
                    it?.takeIf { editable -> editable.contains(",") }?.let {
                        editTextTaxRate.setText(it.toString().replace(",", ""))
                        editTextTaxRateFraction.requestFocus()
                    }
                })


                editTextTaxRateFraction.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(editable: Editable?) {
                        updateSaveButtonState()
                    }
                })

                // Date emptiness is one of the time-deposit save conditions, so any change to the
                // field rechecks it.
                editTextDateOfDeposit.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(editable: Editable?) {
                        updateSaveButtonState()
                    }
                })

                editTextDateOfDeposit.setOnTouchListener(
                    TouchDialogListener(
                        this@AddAssetEditableFragment,
                        this
                    )
                )
                imageViewEdit.setOnClickListener(CategoryClickListener(this@AddAssetEditableFragment))
            } else {
                // Read-only branch: no text watchers are attached, so only the direct
                // updateSaveButtonState call in bindCustomAsset sets the save state.
                linearLayoutAmountCostInput.setOnTouchListener(
                    ConsolidatedPortfolioTouchHandler(
                        this@AddAssetEditableFragment
                    )
                )
                imageViewEdit.setOnTouchListener(
                    ConsolidatedPortfolioTouchListener(
                        this@AddAssetEditableFragment
                    )
                )
            }
            linearLayoutTimeDepositInputs.run {
                if (currentCategory?.isTimeDeposit == true) show()
                else hide()
            }
            // Runs after the watchers are attached, so the setText calls in bindCustomAsset also
            // trigger updateSaveButtonState.
            bindCustomAsset()
        }
    }

    /**
     * Disables save if the amount is missing, unparsable or negative. For time deposits it also
     * requires an interest rate and tax rate that both parse to values of at least zero, plus a
     * non-empty date. Otherwise save is enabled. Because run is inline and is the last statement,
     * return@run and the bare return both end the method.
     */
    fun updateSaveButtonState() {
        binding?.run {
            val amountValue =
                parseAmount(editTextAmount.text.toString(), editTextAmountFraction.text.toString())
            val interestRateValue =
                parseAmount(editTextInterestRate.text.toString(), editTextInterestRateFraction.text.toString())
            val taxRateValue = parseAmount(editTextTaxRate.text.toString(), editTextTaxRateFraction.text.toString())


            // Empty integer and fraction fields give null here, for example a freshly opened form
            // with no stored amount.
            if (amountValue == null || amountValue < 0) {
                textViewSave.isEnabled = false
                return@run
            }
            if (currentCategory?.isTimeDeposit == true) {
                if (interestRateValue == null || interestRateValue < 0 || taxRateValue == null || taxRateValue < 0) {
                    textViewSave.isEnabled = false
                    return
                }
                if (editTextDateOfDeposit.text.isNullOrEmpty()) {
                    textViewSave.isEnabled = false
                    return
                }
            }

            textViewSave.isEnabled = true
        }
    }


    // Joins the integer and fraction inputs into one number, dropping thousands separators.
    fun parseAmount(amount: String, amountFraction: String): Double? {
        // Null only when both parts are empty; one empty part alone is treated as "0", so "" and
        // "25" give 0.25.
        if (amount.isEmpty() && amountFraction.isEmpty()) {
            return null
        }
        val cleanInt = if (amount.isEmpty()) "0" else amount
            .replace(".", "")
            .replace(",", "")
        val cleanFrac = if (amountFraction.isEmpty()) "0" else amountFraction
        return "$cleanInt.$cleanFrac".toDoubleOrNull()
    }

    fun setUpChildFragment() {
        // Reads the same default portfolio as onViewCreated, so the name is left unchanged when
        // the list is not loaded.
        val defaultPortfolio = viewModel.portfoliosLive.value?.find { it.isDefault }
        defaultPortfolio?.run {
            binding?.textViewPortfolioName?.text = name
        }

        val transaction = childFragmentManager.beginTransaction()
        val fragment = AssetHistoryFragment().apply {
            arguments = Bundle().apply {
                if (currentCategory == null) {
                    // Only logs; the id and parent category arguments below are then null.
                    Firebase.crashlytics.log("currentCategory -> null")
                }
                putString("EXTRA_ASSET_ID", currentCategory?.id)
                putParcelable("EXTRA_LISTENER", object : ScrollEnableListener {
                    override fun setScrollEnabled(isEnable: Boolean) {
                        // Passing true stops the scroll view from intercepting touch events, so
                        // the child view can handle the scroll gesture itself.
                        this@AddAssetEditableFragment.binding?.scrollView?.requestDisallowInterceptTouchEvent(isEnable)
                    }

                    override fun describeContents(): Int = 0

                    override fun writeToParcel(dest: Parcel, flags: Int) {
                    }
                })
                putParcelable("EXTRA_CURRENCY", AppPreferences.TL_ASSET)
                putString("EXTRA_CATEGORY", currentCategory?.parentCategory)
            }
        }
        // Called from every onViewCreated; replace swaps out any history fragment already in the
        // container, and commit applies the change asynchronously.
        transaction.replace(R.id.frameLayoutVariant, fragment)
        transaction.commit()
    }

    /**
     * Formats each stored number with customFormat(9) and splits the result on commas. Index 0
     * goes to the integer field and index 1, if present, to the fraction field; a fraction field
     * is left untouched when the result has no comma. Any exception inside the category block is
     * logged and recorded, and it skips the remaining fields, but the labels, save state and click
     * listener after the catch are still set.
     */
    fun bindCustomAsset() {
        binding?.run {
            try {
                currentCategory?.run {
                    properties.amount?.let { amountValue ->
                        val splitAmount = amountValue.toDouble().customFormat(9).split(",")
                        editTextAmount.setText(splitAmount[0])
                        if (splitAmount.size > 1)
                            editTextAmountFraction.setText(splitAmount[1])
                    }

                    properties.annualGrossInterestRate?.let { interestRateValue ->
                        val splitInterestRate = interestRateValue.toDouble().customFormat(9).split(",")
                        editTextInterestRate.setText(splitInterestRate[0])
                        if (splitInterestRate.size > 1)
                            editTextInterestRateFraction.setText(splitInterestRate[1])
                    }

                    properties.taxWithHoldingRate?.let { taxRateValue ->
                        val splitTaxRate = taxRateValue.toDouble().customFormat(9).split(",")
                        editTextTaxRate.setText(splitTaxRate[0])
                        if (splitTaxRate.size > 1)
                            editTextTaxRateFraction.setText(splitTaxRate[1])
                    }

                    properties.maturityStartDate?.run {
                        // The shown date is the one saved again unless another is picked.
                        selectedDate = this
                        // Without a context the date is not shown, but selectedDate is already
                        // set, so it is still the value kept for saving.
                        context?.let {
                            editTextDateOfDeposit.setText(formatDate(this, it, "dd.MM.yyyy"))
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Firebase.crashlytics.recordException(e)
            }
            textViewAmountUnit.text = AppPreferences.TL_ASSET.unit
            textViewAssetName.text = currentCategory?.displayName


            // Needed in the read-only branch, which has no watchers, and when no stored value
            // triggered a setText.
            updateSaveButtonState()

            val defaultPortfolio = viewModel.portfoliosLive.value?.find { it.isDefault }
            defaultPortfolio?.run {
                textViewPortfolioName.text = name
            }


            // Only an amount of exactly 0.0 gets the insert label; a null amount or null category
            // compares false and gets the update label. Save is shown in both cases.
            if (currentCategory?.properties?.amount?.toDouble() == 0.0) {
                textViewAddAsset.text = getString(R.string.insert_asset_text)
                textViewSave.show()
            } else {
                textViewAddAsset.text = getString(R.string.update_label)
                textViewSave.show()
            }
            // The listener receives both the fragment and the current binding.
            textViewSave.setOnClickListener(SaveAssetClickListener(this@AddAssetEditableFragment, this))
        }
    }
}
