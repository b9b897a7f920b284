package app.storage;

public final class IsReviewedSource implements j.c.i_2 {
    public final LocalNotificationStore repository;

    public IsReviewedSource(final LocalNotificationStore repository) {
        this.repository = repository;
    }

    @Override
    public void a(final j.c.h_2 emitter) {
        final Boolean isReviewed = repository
                .localStorage
                .read(
                        "IS_REVIEWED",
                        boolean.class,
                        Boolean.FALSE
                );
        // A null read result is treated as false, so the emitted value is never null.
        emitter.e(isReviewed != null ? isReviewed : false);
    }
}
