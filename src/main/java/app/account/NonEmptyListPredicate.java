/*
 * Filter that keeps a Pair only when its first element is a non-empty List.
 */
package app.account;

import io.reactivex.functions.Predicate;

import java.util.List;

import kotlin.Pair;

/**
 * Passes pairs whose asset list is not empty.
 */
public final class NonEmptyListPredicate implements Predicate {
  /**
   * Holds no state, so one shared instance serves every use.
   */
  public static final NonEmptyListPredicate instance = new NonEmptyListPredicate();

  @Override
  public final boolean test(Object pair) {
    Pair assetPair = (Pair) pair;
    // A null first element or one that is not a List throws.
    List assetList = (List) assetPair.getFirst();
    return !assetList.isEmpty();
  }
}
