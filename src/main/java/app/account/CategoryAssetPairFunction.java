/*
 * Mapping step whose output is a Pair with the AssetType fixed at construction first and each
 * incoming value, of whatever type, second.
 */
package app.account;

import app.prefs.AssetType;

import io.reactivex.functions.Function;

import kotlin.Pair;

/**
 * Pairs the selected category with the selected unit.
 */
public final class CategoryAssetPairFunction implements Function {
  public final AssetType assetCategory;

  public CategoryAssetPairFunction(AssetType assetCategory) {
    super();
    this.assetCategory = assetCategory;
  }

  @Override
  public final Object apply(Object selectedCurrencyUnit) {
    return new Pair<>(assetCategory, selectedCurrencyUnit);
  }
}
