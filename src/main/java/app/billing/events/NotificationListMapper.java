package app.billing.events;

import com.google.firebase.messaging.RemoteMessage;
import com.talmelor.android.TalmelorMessagingService;
import com.talmelor.android.domain.model.notifications.Notification;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;


/**
 * Turns the stored list into a save call: prunes entries older than seven days, then appends the
 * incoming message unless it is already present.
 */
public final class NotificationListMapper implements Function {

    public final TalmelorMessagingService owner;
    public final RemoteMessage.Notification message;

    public NotificationListMapper(TalmelorMessagingService owner, RemoteMessage.Notification message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final Object apply(Object obj) {
        Iterable iterable = (List) obj;
        Intrinsics.checkNotNullParameter(iterable, "list");
        // 604800000 ms is 7 × 24 × 3600 × 1000, and an entry exactly seven days old is kept.
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            // keep only notifications from the last seven days
            if (((Notification) next).getDateMillis() >= currentTimeMillis - 604800000) {
                arrayList.add(next);
            }
        }
        String content = message.getBody();
        // Without content nothing is appended, but the pruned list is still saved.
        if (content != null) {
            Object existing = null;
            // The duplicate scan covers the pruned list: only a kept entry with the same
            // content still blocks re-adding.
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Object next2 = it.next();
                if (Intrinsics.areEqual(((Notification) next2).getContent(), content)) {
                    existing = next2;
                    break;
                }
            }
            if (existing == null) {
                String title = message.getTitle();
                // A missing title is stored as an empty string.
                if (title == null) {
                    title = "";
                }
                arrayList.add(new Notification(title, content, currentTimeMillis));
            }
        }
        return owner.getNotificationUseCase().saveNotifications(arrayList);
    }
}
