/*
 * Converts the view model's category id string into an AssetType.
 */
package app.account;

import app.prefs.AssetType;

import io.reactivex.functions.Function;

import java.util.Objects;

/**
 * Maps the selected category name to its asset type.
 */
public final class AssetCategoryMapper implements Function {
  public final AssetsViewModel self;

  public AssetCategoryMapper(AssetsViewModel self) {
    super();
    this.self = self;
  }

  @Override
  public final Object apply(Object timer) {
    // The incoming value is ignored, so the result depends only on the current category id.
    String categoryName = self.categoryId;
    Objects.requireNonNull(categoryName);
    // valueOf throws when the id matches no constant name exactly, case included.
    return AssetType.valueOf(categoryName);
  }
}
