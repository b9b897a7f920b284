/*
 * Packs the count fixed at construction with the two incoming values into a Triple of (count,
 * first, second).
 */
package app.account;

import io.reactivex.functions.BiFunction;

import kotlin.Triple;

public final class AppStatusCombiner implements BiFunction {
  public final Long appCount;

  public AppStatusCombiner(Long appCount) {
    super();
    this.appCount = appCount;
  }

  @Override
  public final Object apply(Object isReviewed, Object isShared) {
    return new Triple<>(appCount, isReviewed, isShared);
  }
}
