package app.storage;

import java.util.Objects;

public final class LanguageSource implements j.c.i_2 {
    public final LocalNotificationStore repository;

    public LanguageSource(final LocalNotificationStore repository) {
        this.repository = repository;
    }

    @Override
    public void a(final j.c.h_2 emitter) {
        final String lang = repository
                .localStorage
                .read(
                        "LANGUAGE",
                        String.class,
                        ""
                );
        // NullPointerException here keeps a null read result from reaching emitter.e; the key
        // matches SaveLanguageCompletable's LANGUAGE.
        Objects.requireNonNull(lang);
        emitter.e(lang);
    }
}
