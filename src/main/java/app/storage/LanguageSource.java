/*
 * Emits the language string stored under "LANGUAGE", with an empty string passed as the fallback
 * argument; SaveLanguageCompletable writes to that key.
 */
package app.storage;

import java.util.Objects;

public final class LanguageSource implements io.reactivex.FlowableOnSubscribe<String> {
    public final LocalNotificationStore repository;

    public LanguageSource(final LocalNotificationStore repository) {
        this.repository = repository;
    }

    @Override
    public void subscribe(final io.reactivex.FlowableEmitter<String> emitter) {
        final String lang = repository
                .localStorage
                .read(
                        "LANGUAGE",
                        String.class,
                        ""
                );
        // A null read throws NullPointerException, which RxJava delivers as an error instead of
        // emitting null.
        Objects.requireNonNull(lang);
        emitter.onNext(lang);
    }
}
