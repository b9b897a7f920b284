/*
 * Rx consumer that casts each incoming item to BaseResponse and publishes its result into the view
 * model's assetsLive, replacing the previous value.
 */
package app.account;

import androidx.lifecycle.MutableLiveData;

import com.talmelor.android.domain.model.BaseResponse;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class AssetsLoadedConsumer
  implements Consumer {

  public final AssetsViewModel viewModel;

  @Override
  public final void accept(Object e) {
    // Any item that is not a BaseResponse fails this cast with a ClassCastException.
    BaseResponse baseResponse = (BaseResponse) e;
    ((MutableLiveData) viewModel.assetsLive).setValue(baseResponse.getResult());
  }

  public AssetsLoadedConsumer(AssetsViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
