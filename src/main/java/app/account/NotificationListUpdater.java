/*
 * Takes the stored notification list, drops entries older than the age cutoff, optionally appends
 * one new notification built from content and title, and saves the result through
 * notificationUseCase. The filtered copy goes to the save, while the duplicate check below
 * searches the unfiltered input.
 */
package app.account;

import com.talmelor.android.domain.model.notifications.Notification;

import java.util.ArrayList;
import java.util.List;

public final class NotificationListUpdater implements io.reactivex.functions.Function {
    public final SubscriptionViewModel viewModel;

    public final String content;

    public final String title;

    public NotificationListUpdater(SubscriptionViewModel viewModel, String str, String str2) {
        this.viewModel = viewModel;
        this.content = str;
        this.title = str2;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        String str = this.content;
        String str2 = this.title;
        List<Notification> list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        // One timestamp serves as both the filter cutoff base and the new notification's date, so
        // both use the same moment.
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList arrayList = new ArrayList();
        // keep only the notifications of the last seven days
        for (Object obj2 : list) {
            // The test is >=, so an entry dated exactly at the cutoff is kept.
            if (((Notification) obj2).getDateMillis() >= currentTimeMillis - 604800000) {
                arrayList.add(obj2);
            }
        }
        if (!(str == null || str.length() == 0)) {
            Notification existing = null;
            // Matches on content alone; a stored entry with the same content but another title
            // still blocks the new one, even if the age filter above has dropped it.
            for (Notification notification : list) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(notification.getContent(), str)) {
                    existing = notification;
                    break;
                }
            }
            if (existing == null) {
                // A null title becomes an empty string; a null or empty content adds nothing at
                // all.
                arrayList.add(new Notification(str2 == null ? "" : str2, str, currentTimeMillis));
            }
        }
        // The returned value is whatever saveNotifications produces for the filtered list, not the
        // list itself.
        return viewModel.notificationUseCase.saveNotifications(arrayList);
    }
}
