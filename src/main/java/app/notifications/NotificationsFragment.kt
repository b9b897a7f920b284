/*
 * Shows the notification list in a RecyclerView and, while system notifications are off, a
 * NotificationAllowDialog whose switch mirrors the current setting. viewModelFactory must be
 * assigned before onCreate, which uses it to obtain NotificationsViewModel. On view creation the
 * fragment attaches the adapter and observes the view model's notifications LiveData with
 * ListObserver. It also subscribes to the use case's notifications on IO, with results delivered
 * on main to NotificationsMapper and errors to ErrorHandler, and adds that subscription to the
 * view model's disposables.
 */
package app.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.account.AssetViewModelFactory
import app.client.core.ui.base.BaseFragment
import app.ui.binding.RecyclerContainerBinding
import app.ui.dialog.NotificationAllowDialog
import app.util.areNotificationsEnabled
import app.util.subscribeOnIoObserveOnMain
import com.talmelor.android.R

class NotificationsFragment : BaseFragment() {

    lateinit var viewModelFactory: AssetViewModelFactory
    lateinit var viewModel: NotificationsViewModel

    var binding: RecyclerContainerBinding? = null
    @JvmField
    var dialog: NotificationAllowDialog? = null

    /**
     * Built lazily on first access; it is null if the fragment has no context at that moment.
     */
    val adapter by lazy { context?.let { NotificationAdapter(it) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(NotificationsViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_notifications, container, false).also {
            binding = RecyclerContainerBinding.bind(it)
        }
    }

    /**
     * Re-syncs the dialog switch on each resume, since the setting can change while the fragment
     * is paused.
     */
    override fun onResume() {
        super.onResume()

        if (context?.areNotificationsEnabled() == true) {
            dialog?.setSwitchChecked(true)
        } else {
            dialog?.setSwitchChecked(false)
        }
    }

    override fun onDestroyView() {
        // The allow dialog goes with the view; a new view shows it again while notifications are off.
        dialog?.dismiss()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.recyclerView?.adapter = adapter
        if (context?.areNotificationsEnabled() == true) {
            dialog?.setSwitchChecked(true)
        } else {
            dialog?.setSwitchChecked(false)
            // The dialog is only created when notifications are off, and its DismissListener
            // receives this fragment.
            dialog = context?.let {
                NotificationAllowDialog(it).apply {
                    setOnDismissListener(DismissListener(this@NotificationsFragment))
                    show()
                }
            }
        }

        viewModel.notifications.observe(viewLifecycleOwner, ListObserver(this@NotificationsFragment))
        viewModel.disposables.add(viewModel.notificationUseCase.getNotifications().subscribeOnIoObserveOnMain()
                .subscribe(
                        NotificationsMapper(viewModel),
                        ErrorHandler(viewModel)
                )
        )
    }
}
