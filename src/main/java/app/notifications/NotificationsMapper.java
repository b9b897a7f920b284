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
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns notifications into list rows: a title row first, then one row per notification grouped by
 * day.
 */
public final class NotificationsMapper
  implements Consumer<List<? extends Notification>> {

  public final NotificationsViewModel viewModel;

  @Override
  public final void accept(List<? extends Notification> list) {
    NotificationsViewModel notificationsViewModel = this.viewModel;
    Intrinsics.checkNotNullParameter(notificationsViewModel, "this$0");
    Integer titleRes = R.string.notifications_title;
    // An empty input yields only the title row, with the empty message.
    if (list.isEmpty()) {
      notificationsViewModel.notifications.setValue(CollectionsKt.listOf(new NotificationListItem(null, titleRes, null, null, R.string.notifications_empty_message, null, null)));
      return;
    }
    List<NotificationListItem> result = CollectionsKt.mutableListOf(new NotificationListItem(null, titleRes, null, null, R.string.notifications_content_message, null, null));
    Intrinsics.checkNotNullExpressionValue(list, "it");
    // Sorting must happen before grouping, because the groups keep the order in which each day is
    // first seen.
    List<Notification> notifications = CollectionsKt.sortedWith(list, new NotificationDateComparator());
    // notifications grouped by their formatted day, in sorted order
    LinkedHashMap<String, List<Notification>> groups = new LinkedHashMap<>();
    for (Notification notification : notifications) {
      long l = notification.getDateMillis();
      // Day keys use the configured app language and the default time zone, so notifications on
      // the same local date share a key. The pattern gives day, month, year and the weekday name.
      Locale locale = new Locale(notificationsViewModel.application.getTalmelorConfig().getLanguage());
      Intrinsics.checkNotNullParameter("dd.MM.yyyy EEEE", "pattern");
      Intrinsics.checkNotNullParameter(locale, "locale");
      Calendar calendar = Calendar.getInstance(TimeZone.getDefault(), locale);
      calendar.setTimeInMillis(l);
      SimpleDateFormat sf = new SimpleDateFormat("dd.MM.yyyy EEEE", locale);
      String dateStr = sf.format(calendar.getTime());
      Intrinsics.checkNotNullExpressionValue(dateStr, "sf.format(calendar.time)");
      List<Notification> group = groups.get(dateStr);
      if (group == null) {
        group = new ArrayList<>();
        groups.put(dateStr, group);
      }
      group.add(notification);
    }
    for (Map.Entry<String, List<Notification>> entry : groups.entrySet()) {
      String dateStr2 = entry.getKey();
      List<Notification> group = entry.getValue();
      int index = 0;
      for (Notification item : group) {
        // Only the first row of a day carries the date. The boolean is true for every row except
        // the last of its day; a day with three notifications gives true, true, false.
        NotificationListItem it = new NotificationListItem(null, null, item.getTitle(), item.getContent(), null, index == 0 ? dateStr2 : null, index < group.size() - 1);
        result.add(it);
        index++;
      }
    }
    notificationsViewModel.notifications.setValue(result);
  }

  public NotificationsMapper(NotificationsViewModel notificationsViewModel) {
    this.viewModel = notificationsViewModel;
  }
}
