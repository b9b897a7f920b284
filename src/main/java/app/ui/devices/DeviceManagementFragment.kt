/*
 * Device management screen showing two settings rows, Reset and Add device, backed by an
 * AssetsViewModel shared with the host activity. A row tap reaches the adapter's lambda as the row
 * index: RESET opens a two-option reset dialog chain, and ADD_DEVICE requests a sync token.
 * onResume re-registers the account every time the screen returns, and onViewCreated routes four
 * view model events to observer classes that each receive this fragment. viewModel is set in
 * onCreate and must exist before the adapter, onResume or the observers touch it.
 */
package app.ui.devices

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountSubscribeHandler
import app.account.DeviceListSuccessConsumer
import app.account.ErrorNotifier
import app.account.GeneralErrorConsumer
import app.account.AssetsViewModel
import app.account.MainViewModelFactory
import app.account.TokenResponseConsumer
import app.client.core.ui.base.BaseFragment
import app.ui.binding.ListPageBinding
import app.ui.binding.SettingItemBinding
import app.ui.dialog.ResetHistoryDialog
import app.ui.dialog.ResetHistoryGenericDialog
import app.ui.dialog.TextEntryDialog
import app.ui.holder.BaseRecyclerAdapter
import app.portfolios.holder.ModelViewHolder
import app.util.subscribeOnIoObserveOnMain
import com.talmelor.android.R
import com.talmelor.android.domain.model.accountsubscribe.AccountSubscribeRequest
import javax.inject.Inject

class DeviceManagementFragment : BaseFragment() {

    /**
     * Set in onCreateView; null before that.
     */
    var binding: ListPageBinding? = null

    @Inject
    lateinit var viewModelFactory: MainViewModelFactory

    lateinit var viewModel: AssetsViewModel

    /**
     * Built on first access from onViewCreated; requireContext throws if the fragment is not
     * attached at that point.
     */
    val adapter: DeviceSettingsAdapter by lazy {
        DeviceSettingsAdapter(requireContext()) {
            when (it) {
                // Nothing opens when the fragment has no context.
                RESET -> { context?.let {
                    ResetHistoryDialog(it,
                        onClickOption1 = {
                            ResetHistoryGenericDialog(it,
                                getString(R.string.reset_history_option_1),
                                getString(R.string.reset_history_opt_1_text),
                                talmelorConfig.hasMultipleDevice(),
                                false,
                                onClickReset = {
                                    viewModel.saveBalanceVisibility(false)
                                }).show()
                        },
                        onClickOption2 = {
                            ResetHistoryGenericDialog(it,
                                getString(R.string.reset_history_option_2),
                                getString(R.string.reset_history_opt_2_text),
                                talmelorConfig.hasMultipleDevice(),
                                true,
                                onClickReset = { withBackup ->
                                    if (withBackup) {
                                        // Option 2 with backup resets the same way as option 1 but
                                        // passes true.
                                        viewModel.saveBalanceVisibility(true)
                                    } else {
                                        // Without backup, a user with more than one device has
                                        // only the current device removed instead of a local
                                        // reset.
                                        if (talmelorConfig.hasMultipleDevice()) {
                                            // Adding to disposables ties the delete request to the
                                            // view model's cleanup; success goes to
                                            // DeviceListSuccessConsumer and errors to
                                            // ErrorNotifier.
                                            viewModel.disposables.add(viewModel.profileUseCase.deleteCurrentDevice()
                                                .subscribeOnIoObserveOnMain()
                                                .subscribe(
                                                    DeviceListSuccessConsumer(
                                                        viewModel
                                                    ), ErrorNotifier(viewModel)))
                                        } else {
                                            viewModel.saveBalanceVisibility(true)
                                        }
                                    }
                                }).show()
                        }).show() }
                }
                ADD_DEVICE     -> {
                    // Disposing the previous request first means repeated taps keep only the
                    // latest token fetch alive.
                    viewModel.pendingDisposable?.dispose()
                    viewModel.pendingDisposable = viewModel.deviceSyncUseCase.fetchToken()
                        .subscribeOnIoObserveOnMain()
                        .subscribe(TokenResponseConsumer(viewModel), GeneralErrorConsumer(viewModel))
                }
            }
        }.apply {
            // Reset is at index 0 and add device at 1, matching RESET and ADD_DEVICE.
            items = listOf(getString(R.string.reset), getString(R.string.add_device))
            // Both rows are set once here and the list never changes afterwards.
            notifyDataSetChanged()
        }
    }

    var syncDeviceDialog: TextEntryDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so other fragments of it share this AssetsViewModel;
        // viewModelFactory must already be injected or lateinit throws.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
                                            .get(AssetsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?)
            : View? {
        binding = ListPageBinding.inflate(inflater, container, false)
        return binding?.rootView
    }

    /**
     * Runs on every resume, not just the first; a missing subscription id is sent as an empty
     * string, and failures are only printed.
     */
    override fun onResume() {
        super.onResume()

            viewModel.accountSubscribeUseCase.subscribeAccount(
                AccountSubscribeRequest(
                    deviceId = viewModel.deviceID,
                    subscriptionId = viewModel.talmelorConfig.getSubscriptionId() ?: "",
                    operatingSystem = "ANDROID",
                    brand = Build.BRAND,
                    model = Build.MODEL,
                    lang = viewModel.talmelorConfig.getLanguage(),
                    appGallerySubscriptionId = viewModel.talmelorConfig.getClientSubscribeId()
                ))
                .subscribeOnIoObserveOnMain()
                .subscribe(AccountSubscribeHandler(viewModel), {it.printStackTrace()})
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop with the view and are not stacked
     * again when the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            titleText.setText(R.string.device_management_title)
            backButton.setOnClickListener(DismissClickListener(this@DeviceManagementFragment))
            recyclerView.adapter = adapter
        }

        viewModel.allocationEvent.observe(viewLifecycleOwner, ResetHistoryObserver(this))
        viewModel.messageEvent.observe(viewLifecycleOwner, AddDeviceObserver(this))
        viewModel.hideLoadingEvent.observe(viewLifecycleOwner, SuccessDismissObserver(this))
        viewModel.toastEvent.observe(viewLifecycleOwner, MessageObserver(this))

    }

    /**
     * Row items are the two label strings; onItemClick receives the tapped row's index, compared
     * against RESET and ADD_DEVICE.
     */
    class DeviceSettingsAdapter(context: Context, val onItemClick: (Int) -> Unit)
        : BaseRecyclerAdapter<String>(context) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The row is inflated from layout_settings_item and then bound, and the click callback
            // is handed down to the holder.
            return DeviceSettingsViewHolder(SettingItemBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.layout_settings_item, parent, false)),
                onItemClick)
        }
    }

    class DeviceSettingsViewHolder(
        val binding: SettingItemBinding,
        val onClick: (Int) -> Unit) : ModelViewHolder<String>(binding.rootView) {

        override fun bind(model: String) {
            with(binding) {
                nameText.text = model
                // The listener is set again on every bind, so a recycled row always reports
                // through this holder.
                rootView.setOnClickListener(SelectionClickListener(this@DeviceSettingsViewHolder))
            }
        }

    }

    /** The dialog a later success emission dismisses (SuccessDismissObserver). */
    @JvmField var activeDialog: Dialog? = null

    companion object {
        /**
         * Row indexes, matching the order of the adapter's items list.
         */
        const val RESET = 0
        const val ADD_DEVICE = 1
    }
}
