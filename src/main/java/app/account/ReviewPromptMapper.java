/*
 * Decides which prompt, if any, to show for this app open from the open count and the reviewed and
 * shared flags. It emits a single (prompt type, open count) pair. The checks run in a fixed
 * priority: rate-us, then notifications, then share, otherwise NOTHING.
 */
package app.account;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.flowable.FlowableJust;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewPromptMapper
  implements Function<Triple<? extends Long, ? extends Boolean, ? extends Boolean>, Flowable<Pair<PromptType, Long>>> {

  public final AssetsViewModel viewModel;

  @Override
  public final Flowable<Pair<PromptType, Long>> apply(Triple<? extends Long, ? extends Boolean, ? extends Boolean> triple) {
    Intrinsics.checkNotNullParameter(triple, "$dstr$appOpenCount$isReviewed$isShared");
    Long appOpenCount = triple.component1();
    Boolean isReviewed = triple.component2();
    Boolean isShared = triple.component3();
    Intrinsics.checkNotNullExpressionValue(appOpenCount, "appOpenCount");
    long session = appOpenCount.longValue();
    // Example: a count of 35 is divisible by both 7 and 5, so RATE_US wins if it is allowed and
    // share is never tried. A count of 77 hits 7 and 11 and is checked in that order. The Boolean
    // flags are unboxed, so they must be non-null.
    if (session % 7 == 0 && viewModel.canShowDialog(session, 7) && !isReviewed) {
      PromptType promptType = PromptType.RATE_US;
      Flowable<Pair<PromptType, Long>> flowable = new FlowableJust<>(new Pair<>(promptType, appOpenCount));
      return flowable;
    }
    // The notifications prompt is offered only while notifications are disabled for the app.
    if (appOpenCount.longValue() % 11 == 0 && !app.util.AppUtilsKt.areNotificationsEnabled(viewModel.application) && viewModel.canShowDialog(appOpenCount.longValue(), 11)) {
      PromptType promptType = PromptType.NOTIFICATIONS_ENABLE;
      Flowable<Pair<PromptType, Long>> flowable = new FlowableJust<>(new Pair<>(promptType, appOpenCount));
      return flowable;
    }
    if (appOpenCount.longValue() % 5 == 0 && viewModel.canShowDialog(appOpenCount.longValue(), 5) && !isShared) {
      PromptType promptType = PromptType.SHARE;
      Flowable<Pair<PromptType, Long>> flowable = new FlowableJust<>(new Pair<>(promptType, appOpenCount));
      return flowable;
    }
    // Every path emits exactly one pair, so downstream always receives a value even when nothing
    // is to be shown.
    PromptType promptType = PromptType.NOTHING;
    Flowable<Pair<PromptType, Long>> flowable = new FlowableJust<>(new Pair<>(promptType, appOpenCount));
    return flowable;
  }

  public ReviewPromptMapper(AssetsViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
