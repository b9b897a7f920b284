package app.storage;

public final class IsSharedSource implements j.c.i_2 {
    public final LocalNotificationStore repository;

    public IsSharedSource(final LocalNotificationStore repository) {
        this.repository = repository;
    }

    @Override
    public void a(final j.c.h_2 emitter) {
        final Boolean isShared = repository
                .localStorage
                .read(
                        "IS_SHARED",
                        boolean.class,
                        Boolean.FALSE
                );
        // Null from read is emitted as false, the same fallback IsReviewedSource and
        // IsVisitedSource apply.
        emitter.e(isShared == null ? false : isShared);
    }
}
