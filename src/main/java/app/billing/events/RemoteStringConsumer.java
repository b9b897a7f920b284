package app.billing.events;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes each emitted value, cast to String, to AppUtilsKt.showToast along with the owning activity.
 */
public final class RemoteStringConsumer implements Observer {

    public final BiometricPromptActivity owner;

    public RemoteStringConsumer(BiometricPromptActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullExpressionValue((String) obj, "it");
        app.util.AppUtilsKt.showToast(owner, (String) obj);
    }
}
