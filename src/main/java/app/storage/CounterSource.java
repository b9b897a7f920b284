/*
 * When subscribed, reads the long counter stored under counterKey, passes 0 as the fallback
 * argument, and emits the value once.
 */
package app.storage;

public final class CounterSource implements io.reactivex.FlowableOnSubscribe<Long> {
    public final LocalNotificationStore repository;
    public final String counterKey;

    public CounterSource(final LocalNotificationStore repository, final String counterKey) {
        this.repository = repository;
        this.counterKey = counterKey;
    }

    @Override
    public void subscribe(final io.reactivex.FlowableEmitter<Long> emitter) {
        final Long counter = repository
                .localStorage
                .read(
                        counterKey,
                        long.class,
                        0L
                );
        // A null from read becomes 0, so subscribers always get a number, and
        // OpenCounterIncrement's Long cast never sees null from this source.
        emitter.onNext(counter != null ? counter : 0L);
    }
}
