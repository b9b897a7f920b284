package app.account;

import com.talmelor.android.domain.model.BaseResponse;

import io.reactivex.functions.Consumer;

public final class ResultConsumer implements Consumer {
  public final PortfolioViewModel self;

  public ResultConsumer(PortfolioViewModel self) {
    super();
    this.self = self;
  }

  @Override
  public final void accept(Object obj) {
    BaseResponse response = (BaseResponse) obj;
    ((f.r.r_2) self.resultLiveData).i(response.getResult());
  }
}
