/*
 * Maps the stored notification list to a save operation when a push message arrives: entries older
 * than seven days are dropped, the message body is appended as a new entry unless a kept entry
 * already has the same content, and the resulting list is passed to the notification use case's
 * saveNotifications, whose return value becomes the function's result.
 */
package app.billing.events;

import com.google.firebase.messaging.RemoteMessage;
import com.talmelor.android.TalmelorMessagingService;
import com.talmelor.android.domain.model.notifications.Notification;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;


public final class NotificationListMapper implements Function {

    public final TalmelorMessagingService owner;
    public final RemoteMessage.Notification message;

    public NotificationListMapper(TalmelorMessagingService owner, RemoteMessage.Notification message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final Object apply(Object obj) {
        Iterable notifications = (List) obj;
        Intrinsics.checkNotNullParameter(notifications, "list");
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList recent = new ArrayList();
        for (Object next : notifications) {
            // keep only notifications from the last seven days
            if (((Notification) next).getDateMillis() >= currentTimeMillis - 604800000) {
                recent.add(next);
            }
        }
        // A null body skips the append, but the pruned list is still saved.
        String content = message.getBody();
        if (content != null) {
            Object existing = null;
            // The duplicate scan covers the pruned list: only a kept entry with the same
            // content still blocks re-adding.
            Iterator recentIterator = recent.iterator();
            while (recentIterator.hasNext()) {
                Object candidate = recentIterator.next();
                if (Intrinsics.areEqual(((Notification) candidate).getContent(), content)) {
                    existing = candidate;
                    break;
                }
            }
            if (existing == null) {
                String title = message.getTitle();
                if (title == null) {
                    title = "";
                }
                // New entries are stamped with the same now used for the cutoff.
                recent.add(new Notification(title, content, currentTimeMillis));
            }
        }
        return owner.getNotificationUseCase().saveNotifications(recent);
    }
}
