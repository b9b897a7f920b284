/*
 * Emits whether "IS_SHARED" is set, read with FALSE as the fallback argument;
 * SaveSharedCompletable writes TRUE to that key.
 */
package app.storage;

public final class IsSharedSource implements io.reactivex.FlowableOnSubscribe<Boolean> {
    public final LocalNotificationStore repository;

    public IsSharedSource(final LocalNotificationStore repository) {
        this.repository = repository;
    }

    @Override
    public void subscribe(final io.reactivex.FlowableEmitter<Boolean> emitter) {
        final Boolean isShared = repository
                .localStorage
                .read(
                        "IS_SHARED",
                        boolean.class,
                        Boolean.FALSE
                );
        // A null read result is replaced with false, so this Flowable never emits null.
        emitter.onNext(isShared == null ? false : isShared);
    }
}
