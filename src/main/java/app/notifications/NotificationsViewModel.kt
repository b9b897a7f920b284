/*
 * Holds the notification use case, the application, the LiveData of rows the fragment observes,
 * and a CompositeDisposable that collects the fragment's subscriptions.
 */
package app.notifications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.di.provider.NotificationUseCase
import com.talmelor.android.TalmelorApplication
import io.reactivex.disposables.CompositeDisposable

class NotificationsViewModel(
    val notificationUseCase: NotificationUseCase,
    @JvmField
    val application: TalmelorApplication
) : ViewModel() {
    val disposables = CompositeDisposable()
    @JvmField
    val notifications = MutableLiveData<List<NotificationListItem>>()
}
