package app.storage;

public final class CounterSource implements j.c.i_2 {
    public final LocalNotificationStore repository;
    public final String counterKey;

    public CounterSource(final LocalNotificationStore repository, final String counterKey) {
        this.repository = repository;
        this.counterKey = counterKey;
    }

    @Override
    public void a(final j.c.h_2 emitter) {
        final Long counter = repository
                .localStorage
                .read(
                        counterKey,
                        long.class,
                        0L
                );
        // Null from read becomes 0, so a missing counter is emitted as 0, which
        // OpenCounterIncrement would advance to 1.
        emitter.e(counter != null ? counter : 0L);
    }
}
