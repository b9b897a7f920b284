package app.ui.main;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.talmelor.android.ui.screen.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The rate-us prompt's "review": starts the in-app review flow and records that the user reviewed,
 * so the prompt is not offered again.
 */
public final class ReviewClickListener implements Function0<Unit> {
    public final MainActivity activity;

    public ReviewClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        ReviewManager manager = ReviewManagerFactory.create(activity);
        manager.requestReviewFlow().addOnCompleteListener(request -> {
            if (request.isSuccessful()) {
                manager.launchReviewFlow(activity, request.getResult());
            }
        });
        // markReviewed stores IS_REVIEWED=true, the flag the per-launch prompt reads
        activity.getViewModel().configurationUseCase.repository.dataSource.markReviewed().onErrorComplete().subscribe();
        return Unit.INSTANCE;
    }
}
