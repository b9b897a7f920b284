package app.storage;

import com.talmelor.android.domain.model.notifications.Notification;

import java.util.List;

public final class NotificationsHistorySource implements j.c.i_2 {
    public final LocalNotificationStore repository;

    public NotificationsHistorySource(final LocalNotificationStore repository) {
        this.repository = repository;
    }

    @Override
    public void a(final j.c.h_2 emitter) {
        final List history;
        final String json = repository
                .localStorage
                .read(
                        "NOTIFICATIONS_HISTORY",
                        String.class,
                        null
                );
        // With nothing stored under NOTIFICATIONS_HISTORY, history comes from l.k.h_2.o and no
        // parsing happens.
        if (json != null) {
            // Parses with a freshly created g.d.f.j_2, not the instance handed to LocalStorage.
            final Notification[] historyArray =
                    new g.d.f.j_2().b(json, Notification[].class);
            history = j.c.a0.a.t0((Object[]) historyArray);
        } else {
            history = l.k.h_2.o;
        }
        emitter.e(history);
    }
}
