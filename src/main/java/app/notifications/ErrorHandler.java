/*
 * On a notifications loading error, prints the stack trace and replaces the list with a single
 * header row showing the title and the empty message. This is the same list that an empty result
 * produces.
 */
package app.notifications;

import com.talmelor.android.R;

import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;

public final class ErrorHandler
  implements Consumer<Throwable> {

  public final NotificationsViewModel viewModel;

  @Override
  public final void accept(Throwable throwable) {
    throwable.printStackTrace();
    List<NotificationListItem> list = CollectionsKt.listOf(new NotificationListItem(null, R.string.notifications_title, null, null, R.string.notifications_empty_message, null, null));
    viewModel.notifications.setValue(list);
  }

  public ErrorHandler(NotificationsViewModel notificationsViewModel) {
    this.viewModel = notificationsViewModel;
  }
}
