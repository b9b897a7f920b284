package app.storage;

public final class IncrementCounterCompletable implements j.c.e_2 {
    public final LocalNotificationStore repository;
    public final String counterKey;

    public IncrementCounterCompletable(
            final LocalNotificationStore repository,
            final String counterKey
    ) {
        this.repository = repository;
        this.counterKey = counterKey;
    }

    @Override
    public void a(final j.c.c emitter) {
        // The chain starts at observeCounter(counterKey); OpenCounterIncrement writes the next
        // value and BooleanSaveConsumer turns a false write result into
        // LocalStorageInsertException.
        repository
                .observeCounter(counterKey)
                .j(new OpenCounterIncrement(repository, counterKey))
                .n(
                        new BooleanSaveConsumer(emitter),
                        j.c.z.b.a.e,
                        j.c.z.b.a.c,
                        j.c.z.e.b.s.INSTANCE
                );
    }
}
