package app.notifications;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Puts each new notification list into the adapter and redraws every row.
 */
public final class ListObserver
  implements Observer {

  public final NotificationsFragment fragment;

  @Override
  public final void onChanged(Object value) {
    NotificationsFragment notificationsFragment = this.fragment;
    List<NotificationListItem> list = (List<NotificationListItem>) value;
    int n = NotificationsFragment.DEFAULT_INDEX;
    Intrinsics.checkNotNullParameter(notificationsFragment, "this$0");
    NotificationAdapter notificationAdapter = notificationsFragment.getAdapter();
    // If the adapter value is null, the update is dropped, not kept for later.
    if (notificationAdapter != null) {
      notificationAdapter.setItems(list);
      // A full refresh, because no diff between the old and new lists is computed.
      notificationAdapter.notifyDataSetChanged();
    }
  }

  public ListObserver(NotificationsFragment notificationsFragment) {
    this.fragment = notificationsFragment;
  }
}
