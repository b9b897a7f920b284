/*
 * Pairs each response with the currency asset fixed at construction, so downstream receives the
 * response together with that asset.
 */
package app.account;

import com.talmelor.android.domain.model.BaseResponse;
import com.talmelor.android.domain.model.common.Asset;

import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedCurrencyMapper
  implements Function {

  public final Asset currency;

  @Override
  public final Object apply(Object e) {
    BaseResponse baseResponse = (BaseResponse) e;
    // A null response throws before any pairing takes place.
    Intrinsics.checkNotNullParameter(baseResponse, "it");
    return new Pair<>(baseResponse, currency);
  }

  public SelectedCurrencyMapper(Asset currency) {
    this.currency = currency;
  }
}
