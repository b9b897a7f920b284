/*
 * Emits whether "IS_REVIEWED" is set, read with FALSE as the fallback argument;
 * SaveReviewedCompletable writes TRUE to that key.
 */
package app.storage;

public final class IsReviewedSource implements io.reactivex.FlowableOnSubscribe<Boolean> {
    public final LocalNotificationStore repository;

    public IsReviewedSource(final LocalNotificationStore repository) {
        this.repository = repository;
    }

    @Override
    public void subscribe(final io.reactivex.FlowableEmitter<Boolean> emitter) {
        final Boolean isReviewed = repository
                .localStorage
                .read(
                        "IS_REVIEWED",
                        boolean.class,
                        Boolean.FALSE
                );
        // A null read result counts as false, so this Flowable never emits null.
        emitter.onNext(isReviewed != null ? isReviewed : false);
    }
}
