/*
 * Takes the (device id, subscription id, token) Triple, stores the token and the premium flag in
 * preferences, and passes on only the two ids.
 */
package app.account;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.Triple;

/**
 * Destructuring step that persists the credential data.
 */
public final class SaveAuthTokenFunction implements Function {
  public final SubscriptionViewModel self;

  public SaveAuthTokenFunction(SubscriptionViewModel self) {
    super();
    this.self = self;
  }

  @Override
  public final Object apply(Object obj) {
    Triple triple = (Triple) obj;
    String deviceID = (String) triple.getFirst();
    String subscriptionID = (String) triple.getSecond();
    String token = (String) triple.getThird();
    self.appPreferences.storage.putString("_AUTHTOKEN", token, true);
    // Premium holds only for a non-empty subscription id; null or "" clears it.
    self.appPreferences.setUserPremium(!(subscriptionID == null || subscriptionID.length() == 0));
    // The token is dropped here, so later steps see just a Pair of ids.
    return new Pair<>(deviceID, subscriptionID);
  }
}
