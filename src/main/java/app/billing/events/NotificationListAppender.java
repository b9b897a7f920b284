package app.billing.events;

import com.talmelor.android.TalmelorMessagingService;
import com.talmelor.android.domain.model.notifications.Notification;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;


/**
 * Prunes the same way as NotificationListMapper, but the title argument is matched against
 * getContent and passed second. Body is passed first.
 */
public final class NotificationListAppender implements Function {

    public final TalmelorMessagingService owner;
    public final String title;
    public final String body;

    public NotificationListAppender(TalmelorMessagingService owner, String title, String body) {
        this.owner = owner;
        this.title = title;
        this.body = body;
    }

    @Override
    public final Object apply(Object obj) {
        String title = this.title;
        String body = this.body;
        Iterable iterable = (List) obj;
        Intrinsics.checkNotNullParameter(iterable, "list");
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // keep only notifications from the last seven days
            if (((Notification) next).getDateMillis() >= currentTimeMillis - 604800000) {
                arrayList.add(next);
            }
        }
        // A null or empty title skips the append, but pruning still saves.
        if (!(title == null || title.length() == 0)) {
            Object existing = null;
            // Scans the pruned list, so only matching content from the last seven days prevents a
            // new entry.
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                Object next2 = it2.next();
                if (Intrinsics.areEqual(((Notification) next2).getContent(), title)) {
                    existing = next2;
                    break;
                }
            }
            if (existing == null) {
                // A null body becomes an empty string in the first constructor slot.
                String notificationTitle = body == null ? "" : body;
                if (title == null) {
                    title = "";
                }
                arrayList.add(new Notification(notificationTitle, title, currentTimeMillis));
            }
        }
        return owner.getNotificationUseCase().saveNotifications(arrayList);
    }
}
