package app.billing.events;

import com.talmelor.android.TalmelorMessagingService;
import com.talmelor.android.domain.model.notifications.Notification;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;


/**
 * Prunes the same way as NotificationListMapper, but the content argument is matched against
 * getContent and passed second. Title is passed first.
 */
public final class NotificationListAppender implements Function {

    public final TalmelorMessagingService owner;
    public final String content;
    public final String title;

    public NotificationListAppender(TalmelorMessagingService owner, String content, String title) {
        this.owner = owner;
        this.content = content;
        this.title = title;
    }

    @Override
    public final Object apply(Object obj) {
        String content = this.content;
        String title = this.title;
        Iterable notifications = (List) obj;
        Intrinsics.checkNotNullParameter(notifications, "list");
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList recent = new ArrayList();
        Iterator it = notifications.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // keep only notifications from the last seven days
            if (((Notification) next).getDateMillis() >= currentTimeMillis - 604800000) {
                recent.add(next);
            }
        }
        // A null or empty content skips the append, but pruning still saves.
        if (!(content == null || content.length() == 0)) {
            Object existing = null;
            // Scans the pruned list, so only matching content from the last seven days prevents a
            // new entry.
            Iterator recentIterator = recent.iterator();
            while (recentIterator.hasNext()) {
                Object candidate = recentIterator.next();
                if (Intrinsics.areEqual(((Notification) candidate).getContent(), content)) {
                    existing = candidate;
                    break;
                }
            }
            if (existing == null) {
                // A null title becomes an empty string in the first constructor slot.
                String notificationTitle = title == null ? "" : title;
                if (content == null) {
                    content = "";
                }
                recent.add(new Notification(notificationTitle, content, currentTimeMillis));
            }
        }
        return owner.getNotificationUseCase().saveNotifications(recent);
    }
}
