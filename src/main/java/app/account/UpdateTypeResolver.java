package app.account;

import io.reactivex.functions.BiFunction;

/**
 * Decides which update prompt to show from the remote config and the launch count.
 */
public final class UpdateTypeResolver implements BiFunction {
  public final SubscriptionViewModel self;

  public UpdateTypeResolver(SubscriptionViewModel self) {
    super();
    this.self = self;
  }

  @Override
  public final Object apply(Object countValue, Object isFetched) {
    Long count = (Long) countValue;
    long forceUpdate = self.remoteConfig.getLong("AND_FORCE_UPDATE");
    PromptType promptType;
    if (forceUpdate > 57L) {
      promptType = PromptType.FORCE_UPDATE;
    } else {
      boolean showOptional = false;
      if (count.longValue() % 3 == 0L && self.remoteConfig.getLong("AND_OPTNL_UPDATE") > 57L) {
// How many times the user has already seen this dialog.
        long seenCount = self.getOptionalUpdateShowCount();
// Get optional dialog maximum show count.
        long max = self.remoteConfig.getLong("AND_DIALOG_MAX_COUNT");
// Show the optional dialog only while it was seen fewer times than the maximum.
        if (max > seenCount) {
          showOptional = true;
        }
      }
      promptType = showOptional ? PromptType.OPTIONAL_UPDATE : PromptType.NOTHING;
    }
    return promptType;
  }
}
