/*
 * Ignores the incoming value and returns the assets use case's getMyAssets result, calling it
 * again for each upstream item.
 */
package app.account;

import io.reactivex.functions.Function;

/**
 * Queries the user's assets.
 */
public final class RepositoryFetchFunction implements Function {
  public final AssetsViewModel self;

  public RepositoryFetchFunction(AssetsViewModel self) {
    super();
    this.self = self;
  }

  @Override
  public final Object apply(Object it) {
    return self.assetsUseCase.getMyAssets();
  }
}
