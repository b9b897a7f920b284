/*
 * Turns loaded notifications into display rows: a header row first, then the notifications sorted
 * by NotificationDateComparator and grouped by formatted calendar day. An empty input yields only
 * a header with the empty message. Each group's first row carries the day label, and every row
 * except the group's last gets a true final flag.
 */
package app.notifications;

import com.talmelor.android.R;
import com.talmelor.android.domain.model.notifications.Notification;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;

public final class NotificationsMapper
  implements Consumer<List<? extends Notification>> {

  public final NotificationsViewModel viewModel;

  @Override
  public final void accept(List<? extends Notification> list) {
    Integer titleRes = R.string.notifications_title;
    if (list.isEmpty()) {
      viewModel.notifications.setValue(CollectionsKt.listOf(new NotificationListItem(null, titleRes, null, null, R.string.notifications_empty_message, null, null)));
      return;
    }
    List<NotificationListItem> result = CollectionsKt.mutableListOf(new NotificationListItem(null, titleRes, null, null, R.string.notifications_content_message, null, null));
    List<Notification> notifications = CollectionsKt.sortedWith(list, new NotificationDateComparator());
    // notifications grouped by their formatted day, in sorted order
    LinkedHashMap<String, List<Notification>> groups = new LinkedHashMap<>();
    for (Notification notification : notifications) {
      long dateMillis = notification.getDateMillis();
      // The locale, calendar and formatter are rebuilt for each notification from the current
      // language preference, in the default time zone.
      Locale locale = new Locale(viewModel.application.getPreferences().getLanguage());
      Calendar calendar = Calendar.getInstance(TimeZone.getDefault(), locale);
      calendar.setTimeInMillis(dateMillis);
      // The key combines the date and the weekday name in the app's language, so two notifications
      // on the same local day share one key.
      SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy EEEE", locale);
      String day = format.format(calendar.getTime());
      List<Notification> group = groups.get(day);
      if (group == null) {
        group = new ArrayList<>();
        groups.put(day, group);
      }
      group.add(notification);
    }
    for (Map.Entry<String, List<Notification>> entry : groups.entrySet()) {
      String day = entry.getKey();
      List<Notification> group = entry.getValue();
      int index = 0;
      for (Notification notification : group) {
        // Example: a group of three gets labels [day, null, null] and flags [true, true, false],
        // so the last row of each day gets false.
        NotificationListItem item = new NotificationListItem(null, null, notification.getTitle(), notification.getContent(), null, index == 0 ? day : null, index < group.size() - 1);
        result.add(item);
        index++;
      }
    }
    viewModel.notifications.setValue(result);
  }

  public NotificationsMapper(NotificationsViewModel notificationsViewModel) {
    this.viewModel = notificationsViewModel;
  }
}
