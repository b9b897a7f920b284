/*
 * Emits one Triple holding the Android device id, the subscription id, and a Base64 Blowfish
 * encryption of the two joined. The subscription id is read from the shared Ref.ObjectRef at
 * subscription time, not at construction. The success path calls onNext once and never onComplete.
 * Any exception, from the settings lookup through the cipher, is recorded to Crashlytics and sent
 * downstream as a TokenException.
 */
package app.account;

import android.provider.Settings;
import android.util.Base64;

import com.talmelor.android.domain.common.TokenException;

import java.nio.charset.Charset;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.plugins.RxJavaPlugins;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;

public final class EncryptedDeviceIdSource implements FlowableOnSubscribe {
    public final Ref.ObjectRef subsId;
    public final AssetsViewModel viewModel;

    public EncryptedDeviceIdSource(AssetsViewModel assetsViewModel, Ref.ObjectRef subsId) {
        this.viewModel = assetsViewModel;
        this.subsId = subsId;
    }

    @Override
    public final void subscribe(FlowableEmitter emitter) {
        AssetsViewModel assetsViewModel = this.viewModel;
        Ref.ObjectRef subsId = this.subsId;
        Intrinsics.checkNotNullParameter(assetsViewModel, "this$0");
        Intrinsics.checkNotNullParameter(subsId, "$subsID");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        try {
            // Encrypt the device id, joined with the subscription id if there is one
            String string = Settings.Secure.getString(assetsViewModel.application.getContentResolver(), "android_id");
            String str = (String) subsId.element;
            // An empty subscription id encrypts the device id alone. Otherwise the two are joined
            // with a colon, e.g. device id a1 and subscription s9 give a1:s9.
            if (str.length() == 0) {
                str = string;
            } else {
                str = string + ':' + ((String) subsId.element);
            }
            Charset charset = Charsets.UTF_8;
            byte[] bytes = "YOUR_BLOWFISH_KEY".getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, "Blowfish");
            Cipher instance = Cipher.getInstance("Blowfish");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            instance.init(1, secretKeySpec);
            Intrinsics.checkNotNullExpressionValue(str, "merged");
            byte[] bytes2 = str.getBytes(charset);
            Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
            // Flag 2 is Base64.NO_WRAP, so the encoded text has no line breaks.
            byte[] encode = Base64.encode(instance.doFinal(bytes2), 2);
            Intrinsics.checkNotNullExpressionValue(encode, "encode(bytes, Base64.NO_WRAP)");
            // The Triple keeps the raw device id and subscription id next to the encrypted text.
            emitter.onNext(new Triple<>(string, subsId.element, new String(encode, charset)));
        } catch (Exception e2) {
            Intrinsics.checkNotNullParameter(e2, "throwable");
            // Report the exception as a non-fatal crash
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e2);
            TokenException tokenException = new TokenException(e2);
            // tryOnError returns false when the downstream has already cancelled or terminated.
            // The error then goes to the global RxJava handler instead of being dropped.
            if (!emitter.tryOnError(tokenException)) {
                RxJavaPlugins.onError(tokenException);
            }
        }
    }
}
