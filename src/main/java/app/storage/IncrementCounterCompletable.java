/*
 * Chains three steps: read the counter through observeCounter, map it with OpenCounterIncrement,
 * which writes the successor, then hand the write result to BooleanSaveConsumer, which completes
 * or fails this Completable.
 */
package app.storage;

public final class IncrementCounterCompletable implements io.reactivex.CompletableOnSubscribe {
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
    public void subscribe(final io.reactivex.CompletableEmitter emitter) {
        // The emitter is passed into BooleanSaveConsumer, so the first write result observed is
        // the one that terminates this Completable.
        repository
                .observeCounter(counterKey)
                .map(new OpenCounterIncrement(repository, counterKey))
                .subscribe(new BooleanSaveConsumer(emitter));
    }
}
