package app.storage;

import com.talmelor.android.domain.model.notifications.Notification;

import java.util.List;

public final class NotificationsHistorySource implements io.reactivex.FlowableOnSubscribe<java.util.List<Notification>> {
    public final LocalNotificationStore repository;

    public NotificationsHistorySource(final LocalNotificationStore repository) {
        this.repository = repository;
    }

    @Override
    public void subscribe(final io.reactivex.FlowableEmitter<java.util.List<Notification>> emitter) {
        final List history;
        final String json = repository
                .localStorage
                .read(
                        "NOTIFICATIONS_HISTORY",
                        String.class,
                        null
                );
        // With nothing stored under NOTIFICATIONS_HISTORY, history is the empty list and no
        // parsing happens.
        if (json != null) {
            // Parses with a freshly created Gson, not the instance handed to LocalStorage.
            final Notification[] historyArray =
                    new com.google.gson.Gson().fromJson(json, Notification[].class);
            history = java.util.Arrays.asList(historyArray);
        } else {
            history = java.util.Collections.emptyList();
        }
        emitter.onNext(history);
    }
}
