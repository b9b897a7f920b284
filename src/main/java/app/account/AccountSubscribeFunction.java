/*
 * Mapping step that takes a Triple of device id, subscription id and auth token, writes the token,
 * the premium flag and both subscription ids to preferences, then builds a subscribe request and
 * returns the use case's result for it.
 */
package app.account;

import android.os.Build;

import app.di.provider.AccountSubscribeUseCase;
import com.talmelor.android.domain.model.accountsubscribe.AccountSubscribeRequest;

import io.reactivex.functions.Function;

import kotlin.Triple;

public final class AccountSubscribeFunction implements Function {
  public final AssetsViewModel self;

  public final String clientSubsId;

  public AccountSubscribeFunction(AssetsViewModel self, String clientSubsId) {
    super();
    this.self = self;
    this.clientSubsId = clientSubsId;
  }

  @Override
  public final Object apply(Object d) {
    Triple triple = (Triple) d;
    String deviceID = (String) triple.getFirst();
    String subscriptionID = (String) triple.getSecond();
    String authToken = (String) triple.getThird();
    self.appPreferences.storage.putString("_AUTHTOKEN", authToken, true);
    // Premium is true only for a non-empty id: null or "" gives false, "abc" gives true.
    self.appPreferences.setUserPremium(!(subscriptionID == null || subscriptionID.length() == 0));
    self.appPreferences.storage.putString("_SUBSCRIPTION_ID", subscriptionID, true);
    self.appPreferences.storage.putString("_CLIENT_SUBS_ID", clientSubsId, true);

    AccountSubscribeUseCase accountSubscribeUseCase =
      self.accountSubscribeUseCase;
    String deviceName = Build.BRAND;
    String deviceModel = Build.MODEL;

    String locale = self.appPreferences.language();
    // Argument order must match the request constructor; the last argument is a fixed long
    // constant.
    AccountSubscribeRequest request =
      new AccountSubscribeRequest(deviceID,
      subscriptionID,
      "ANDROID",
      deviceName, deviceModel,
      locale,
      clientSubsId,
      20220501L);

    return accountSubscribeUseCase
    .subscribeAccount(request);
  }
}
