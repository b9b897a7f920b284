package app.billing.events;

import com.google.firebase.messaging.RemoteMessage;
import com.talmelor.android.TalmelorMessagingService;
import com.talmelor.android.domain.model.notifications.Notification;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import j.c.y.d;
import l.o.b.k_2;
import l.o.b.t;

/**
 * Turns the stored list into a save call: prunes entries older than seven days, then appends the
 * incoming message unless it is already present.
 */
public final class NotificationListMapper implements d {

    public final TalmelorMessagingService owner;
    public final RemoteMessage.b message;

    public NotificationListMapper(TalmelorMessagingService owner, RemoteMessage.b message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final Object b(Object obj) {
        TalmelorMessagingService owner = this.owner;
        RemoteMessage.b message = this.message;
        Iterable iterable = (List) obj;
        int companion = TalmelorMessagingService.Companion;
        k_2.g(owner, "this$0");
        k_2.g(message, "$it");
        k_2.g(iterable, "list");
        // 604800000 ms is 7 × 24 × 3600 × 1000, and an entry exactly seven days old is kept.
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            // keep only notifications from the last seven days
            if (((Notification) next).getDateMillis() >= currentTimeMillis - 604800000) {
                arrayList.add(next);
            }
        }
        String content = message.b;
        // Without content nothing is appended, but the pruned list is still saved.
        if (content != null) {
            Object existing = null;
            // The duplicate scan covers the unpruned input, so an expired entry with the same
            // content still blocks re-adding.
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next2 = it.next();
                if (k_2.b(((Notification) next2).getContent(), content)) {
                    existing = next2;
                    break;
                }
            }
            if (existing == null) {
                String title = message.a;
                // A missing title is stored as an empty string.
                if (title == null) {
                    title = "";
                }
                t.a(arrayList).add(new Notification(title, content, currentTimeMillis));
            }
        }
        return owner.getNotificationUseCase().saveNotifications(arrayList);
    }
}
