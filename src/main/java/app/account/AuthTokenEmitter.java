/*
 * Builds an auth token when subscribed to: the Android id, joined with the subscription id when
 * one is set, is encrypted with Blowfish and then Base64 encoded. A single Triple of (android id,
 * subscription id, token) is emitted, and any failure is recorded to Crashlytics and signalled
 * downstream as a TokenException.
 */
package app.account;

import android.provider.Settings;
import android.util.Base64;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.talmelor.android.domain.common.TokenException;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Triple;
import kotlin.jvm.internal.Ref;

/**
 * Encrypts the device id and subscription id into an auth token and emits deviceID, subscriptionID, and token.
 */
public final class AuthTokenEmitter implements FlowableOnSubscribe {
  public final SubscriptionViewModel self;

  public final Ref.ObjectRef subsID;

  public AuthTokenEmitter(SubscriptionViewModel self, Ref.ObjectRef subsID) {
    super();
    this.self = self;
    this.subsID = subsID;
  }

  @Override
  public final void subscribe(FlowableEmitter emitter) {
    try {
      String androidID = Settings.Secure.getString(self.application.getContentResolver(), "android_id");
      String data;
      // An empty id gives just the Android id; otherwise the form is androidId:subsId, for example
      // "a1:s9". A null element throws inside the try and becomes a TokenException.
      if (((CharSequence) subsID.element).length() == 0) {
        data = androidID;
      } else {
        data = androidID + ":" + (String) subsID.element;
      }
      Charset charset = StandardCharsets.UTF_8;
      SecretKeySpec secretKey = new SecretKeySpec("BLOWFISH_KEY_PLACEHOLDER".getBytes(charset), "Blowfish");
      // With only the algorithm name given, the provider's default mode and padding are used.
      Cipher cipher = Cipher.getInstance("Blowfish");
      cipher.init(Cipher.ENCRYPT_MODE, secretKey);
      byte[] encrypted = cipher.doFinal(data.getBytes(charset));
      // NO_WRAP keeps the Base64 text on one line with no trailing newline.
      String authBased64 = new String(Base64.encode(encrypted, Base64.NO_WRAP), charset);
      Triple tuple = new Triple<>(androidID, subsID.element, authBased64);
      emitter.onNext(tuple);
    } catch (Exception e) {
      // Any exception from the lookup, encryption or encoding is reported first and then delivered
      // as the stream's error.
      FirebaseCrashlytics.getInstance().recordException(e);
      emitter.onError(new TokenException(e));
    }
  }
}
