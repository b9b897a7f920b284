/*
 * Pushes each new notification list into the fragment's adapter and redraws the whole list with
 * notifyDataSetChanged. If the adapter does not exist yet, the update is dropped rather than
 * queued.
 */
package app.notifications;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListObserver
  implements Observer {

  public final NotificationsFragment fragment;

  @Override
  public final void onChanged(Object value) {
    List<NotificationListItem> list = (List<NotificationListItem>) value;
    NotificationAdapter notificationAdapter = fragment.getAdapter();
    if (notificationAdapter != null) {
      notificationAdapter.setItems(list);
      notificationAdapter.notifyDataSetChanged();
    }
  }

  public ListObserver(NotificationsFragment notificationsFragment) {
    this.fragment = notificationsFragment;
  }
}
