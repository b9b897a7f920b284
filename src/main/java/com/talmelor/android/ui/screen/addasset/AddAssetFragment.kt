/*
 * Shows a form for first inserting, or adding to and subtracting from, the amount of the view
 * model's selected asset, with an asset history fragment embedded below it. onCreate obtains the
 * activity-scoped AssetsViewModel and observes its loading events. onCreateView inflates the
 * binding, and onViewCreated wires the keyboard listener, the child fragment and the field
 * listeners, then binds the asset. Each edit to the amount fields runs updateButtonStates, which
 * turns the whole and fraction fields into a number and enables actions from it. Methods that read
 * the binding return early once onDestroyView has cleared it.
 */
package com.talmelor.android.ui.screen.addasset

import android.os.Bundle
import android.os.Parcel
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import app.prefs.AssetType
import app.prefs.AppPreferences
import app.ui.binding.AddAssetBinding
import app.client.core.ui.base.BaseFragment
import app.account.AssetsViewModel
import app.account.MainViewModelFactory
import app.asset.history.AssetEditClickListener
import app.asset.history.AssetHistoryFragment
import app.asset.history.AssetRemoveClickListener
import app.asset.history.AssetSaveClickListener
import app.asset.history.AssetSubtractClickListener
import app.asset.history.AssetUpdateClickListener
import app.asset.history.ClearFieldEditTouchListener
import app.asset.history.ClearFirstFieldTouchListener
import app.asset.history.ClearSecondFieldTouchListener
import app.asset.history.ClearThirdFieldTouchListener
import app.asset.history.DismissClickListener
import app.asset.history.KeyboardVisibilityListener
import app.asset.history.ResetFormObserver
import app.ui.assets.model.ChildAsset
import app.network.mapping.ThousandsSeparatorTextWatcher
import app.util.customFormat
import app.util.hide
import app.util.hideKeyboard
import app.util.show
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.talmelor.android.R
import com.talmelor.android.domain.model.common.Asset

class AddAssetFragment : BaseFragment() {

    @JvmField
    var binding: AddAssetBinding? = null
    /**
     * Must be assigned before onCreate runs, or reading it there throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: MainViewModelFactory
    lateinit var viewModel: AssetsViewModel
    /**
     * Kept so onDestroyView can remove the same instance it registered on the scroll view's tree
     * observer.
     */
    var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AddAssetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Runs before the binding is nulled on the last line, since the scroll view is only
        // reachable through it.
        binding?.scrollView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        layoutListener = null
        hideKeyboard()
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let { b ->
            layoutListener = KeyboardVisibilityListener(b,this)
            b.scrollView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

            setupChildFragment()
            b.linearLayoutGoBack.setOnClickListener(DismissClickListener(this))

            // If the portfolio list is not loaded yet, this is null and the fields get the touch
            // listeners of the else branch.
            val defaultPortfolio = viewModel.portfoliosLive.value?.firstOrNull { it.isDefault }
            if (defaultPortfolio?.isEditable == true) {
                // When the callback's text contains a comma, the commas are stripped and focus
                // jumps to the fraction field, so a comma acts like a decimal key: "12," becomes
                // "12" with the cursor in the fraction box.
                b.editTextAmount.addTextChangedListener(ThousandsSeparatorTextWatcher(b.editTextAmount) {
                    updateButtonStates()
                    if (it?.contains(",") == true) {
                        b.editTextAmount.setText(it.toString().replace(",", ""))
                        b.editTextAmountFraction.requestFocus()
                    }
                })
                b.editTextAmountFraction.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) { updateButtonStates() }
                })
                // Same comma handling as the amount field, but with no updateButtonStates call,
                // since button states depend only on the amount fields.
                b.editTextUnitCostOptional.addTextChangedListener(ThousandsSeparatorTextWatcher(b.editTextUnitCostOptional) {
                    if (it?.contains(",") == true) {
                        b.editTextUnitCostOptional.setText(it.toString().replace(",", ""))
                        b.editTextUnitCostOptionalFraction.requestFocus()
                    }
                })
            } else {
                b.editTextAmount.setOnTouchListener(ClearFirstFieldTouchListener(b,this))
                b.editTextAmountFraction.setOnTouchListener(ClearSecondFieldTouchListener(b,this))
                b.editTextUnitCostOptional.setOnTouchListener(ClearThirdFieldTouchListener(b,this))
                b.editTextUnitCostOptionalFraction.setOnTouchListener(ClearFieldEditTouchListener(b,this))
            }

            // Runs after all listeners are attached.
            bindAssetToViews()
        }
    }

    fun bindAssetToViews() {
        val asset = viewModel.selectedChild ?: return
        val b = binding ?: return

        b.textViewAmountUnit.text = asset.unit
        b.textViewAssetName.text = asset.displayName
        updateButtonStates()

        val defaultPortfolio = viewModel.portfoliosLive.value?.firstOrNull { it.isDefault }
        defaultPortfolio?.let { binding?.textViewPortfolioName?.text = it.name }

        // Exact comparison: a held value of 0.0 selects insert mode with a Save button, and any
        // other value selects update mode with add, remove and remove-all.
        when (asset.value) {
            0.0 -> {
                b.textViewAddAsset.text = getString(R.string.insert_asset_text)
                b.linearLayoutCurrentAmount.hide()
                b.linearLayoutAddRemove.hide()
                // Turkish lira assets never show the unit cost row.
                if (asset.isTurkishLira()) b.linearLayoutUnitCostEditOptional.hide() else {
                    b.linearLayoutUnitCostEditOptional.show()
                    b.textViewUnitCostOptionalUnit.text = getUnitLabel(asset)
                }
                b.linearLayoutUnitCostEdit.hide()
                b.textViewSave.show()
                b.textViewSave.setOnClickListener(AssetSaveClickListener(this,asset))
            }
            else -> {
                b.textViewAddAsset.text = getString(R.string.update_label)
                b.linearLayoutCurrentAmount.show()
                b.linearLayoutAddRemove.show()
                if (asset.isTurkishLira()) b.linearLayoutUnitCostEdit.hide() else {
                    b.linearLayoutUnitCostEdit.show()
                    val extra = asset.extraInfo
                    // With extraInfo "1234.5", the whole part "1234" goes through
                    // customFormat(null) and is joined to "5" with a comma.
                    if (extra.isNullOrEmpty()) b.textViewAverageUnitCost.text = "- ${getUnitLabel(asset)}"
                    else {
                        val (whole, fraction) = splitAmountParts(extra)
                        b.textViewAverageUnitCost.text = getString(R.string.current_amount_info_text)
                            .format("${whole.toDouble().customFormat(null)},$fraction", getUnitLabel(asset))
                    }
                }
                b.linearLayoutUnitCostEditOptional.hide()
                b.textViewSave.hide()

                b.textViewCurrentAmount.text = getString(R.string.current_amount_info_text)
                    .format(asset.value.customFormat(9), asset.unit)
                b.imageViewRemoveAll.setOnClickListener(AssetRemoveClickListener(defaultPortfolio,this,asset))
                // The updateButtonStates call above already ran, so these lines keep both buttons
                // off until the next edit to an amount field.
                b.imageViewAdd.isEnabled = false
                b.imageViewRemove.isEnabled = false
                b.imageViewAdd.setOnClickListener(AssetUpdateClickListener(asset,this,b))
                b.imageViewRemove.setOnClickListener(AssetSubtractClickListener(this,asset,b))
                b.linearLayoutUnitCostEdit.setOnClickListener(AssetEditClickListener(defaultPortfolio,this,asset))
            }
        }
    }

    /**
     * An unknown or malformed type name makes enumValueOf throw, and the catch maps it to OTHER
     * before the ordinal is checked.
     */
    fun getUnitLabel(asset: ChildAsset): String =
        // the asset types with ordinals 4 and 8 use the second unit
        when ((try { enumValueOf<AssetType>(asset.type) } catch (e: Exception) { AssetType.OTHER }).ordinal) {
            4, 8 -> AppPreferences.USD_ASSET.unit
            else -> AppPreferences.TL_ASSET.unit
        }

    /**
     * Empty input becomes ("0", "0"), and "3" becomes ("3", "0"). A dot is checked before a comma,
     * so "12.5" gives ("12", "5").
     */
    fun splitAmountParts(amount: String): Pair<String, String> =
        (if (amount.isEmpty()) "0" else amount).run {
            when {
                Character.toString('.') in this -> split('.').let { Pair(it[0], it[1]) }
                Character.toString(',') in this -> split(',').let { Pair(it[0], it[1]) }
                else -> Pair(this, "0")
            }
        }

    /**
     * A parsed, non-negative amount enables Save and Add, and locks the unit cost edit row. Remove
     * is enabled only when the amount is at most the held value. For example, with 10.0 held, the
     * fields "12" and "5" give 12.5, so Remove stays off. An empty or unparsable amount reverses
     * every one of these states.
     */
    fun updateButtonStates() {
        val b = binding ?: return
        val amt = parseAmount(b.editTextAmount.text.toString(), b.editTextAmountFraction.text.toString())
        if (amt != null && !(amt < 0.0)) {
            b.textViewSave.isEnabled = true
            b.textViewAdd.isEnabled = true
            b.imageViewAdd.isEnabled = true
            // Without a selected asset nothing is held, so remove stays off.
            b.imageViewRemove.isEnabled = viewModel.selectedChild?.let { amt <= it.value } == true
            b.textViewRemove.isEnabled = viewModel.selectedChild?.let { amt <= it.value } == true
            b.linearLayoutUnitCostEdit.isEnabled = false
            b.textViewAverageUnitCostLabel.isEnabled = false
            b.textViewAverageUnitCost.isEnabled = false
            b.imageViewAverageUnitCost.isEnabled = false
        } else {
            b.textViewSave.isEnabled = false
            b.imageViewAdd.isEnabled = false
            b.imageViewRemove.isEnabled = false
            b.textViewAdd.isEnabled = false
            b.textViewRemove.isEnabled = false
            b.linearLayoutUnitCostEdit.isEnabled = true
            b.textViewAverageUnitCostLabel.isEnabled = true
            b.textViewAverageUnitCost.isEnabled = true
            b.imageViewAverageUnitCost.isEnabled = true
        }
    }

    /**
     * Returns null when both fields are empty, or when the joined text is not a valid double, for
     * example when the fraction has non-digits.
     */
    fun parseAmount(amount: String, amountFraction: String): Double? =
        buildAmountString(amount, amountFraction)?.toDoubleOrNull()

    fun buildAmountString(amount: String, amountFraction: String): String? {
        if (amount.isEmpty() && amountFraction.isEmpty()) return null
        // Dots and commas in the whole part are removed, so "1.234" and "56" become "1234.56". The
        // fraction is used as typed.
        val whole = (if (amount.isEmpty()) "0" else amount).replace(".", "").replace(",", "")
        val fraction = if (amountFraction.isEmpty()) "0" else amountFraction
        return "$whole.$fraction"
    }

    /**
     * Builds the history fragment's arguments from the selected asset and this fragment's own
     * arguments, then replaces whatever occupies frameLayoutVariant.
     */
    fun setupChildFragment() {
        val asset = viewModel.selectedChild
        val defaultPortfolio = viewModel.portfoliosLive.value?.firstOrNull { it.isDefault }
        defaultPortfolio?.let { binding?.textViewPortfolioName?.text = it.name }
        binding?.frameLayoutEmpty?.hide()
        val transaction = childFragmentManager.beginTransaction()
        val assetHistoryFragment = AssetHistoryFragment()
        val bundle = Bundle()

        if (asset == null) {
            // A null asset is only logged. The fragment is still created, with a null asset id.
            Firebase.crashlytics.log("selectedAsset -> null")
        }

        bundle.putString("EXTRA_ASSET_ID", asset?.id)
        // The listener reads binding at call time, so calls after onDestroyView do nothing. It
        // forwards the flag to requestDisallowInterceptTouchEvent, so the child can stop the
        // scroll view from taking its touches.
        bundle.putParcelable("EXTRA_LISTENER", object : ScrollEnableListener {
            override fun setScrollEnabled(isEnabled: Boolean) {
                binding?.scrollView?.requestDisallowInterceptTouchEvent(isEnabled)
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
            }
        })

        bundle.putParcelable(
            "EXTRA_CURRENCY",
            arguments?.getParcelable<Asset>("EXTRA_CURRENCY")
        )

        // The category is passed only when the caller set this flag to true. A missing flag reads
        // as false.
        if (arguments?.getBoolean("EXTRA_COME_FORM_HOME") == true) {
            bundle.putString("EXTRA_CATEGORY", asset?.type)
        }

        assetHistoryFragment.arguments = bundle
        transaction.replace(R.id.frameLayoutVariant, assetHistoryFragment)
        transaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is scoped to the activity, so this ViewModel instance is shared with other
        // fragments that request it from the same activity.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[AssetsViewModel::class.java]
        // The fragment, not its view, is the lifecycle owner here, so the observer stays
        // registered across view recreation until the fragment itself is destroyed.
        viewModel.loadingEvent.observe(this, ResetFormObserver(this))
    }
}
