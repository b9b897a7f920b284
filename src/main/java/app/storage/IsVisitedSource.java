/*
 * Emits a flag derived from "IS_VISITED", read with FALSE as the fallback argument. Once
 * SaveVisitedCompletable has stored TRUE there, this source emits false.
 */
package app.storage;

public final class IsVisitedSource implements io.reactivex.FlowableOnSubscribe<Boolean> {
    public final LocalNotificationStore repository;

    public IsVisitedSource(final LocalNotificationStore repository) {
        this.repository = repository;
    }

    @Override
    public void subscribe(final io.reactivex.FlowableEmitter<Boolean> emitter) {
        // A null read result counts as not visited, so null emits true, the same as a stored
        // false.
        final Boolean isVisited = repository
                .localStorage
                .read(
                        "IS_VISITED",
                        boolean.class,
                        Boolean.FALSE
                );
        // emits true when the app has not been visited yet
        emitter.onNext(!(isVisited != null ? isVisited : false));
    }
}
