package app.billing.events;

import f.r.s;

import l.o.b.k_2;

/**
 * Passes each emitted value, cast to String, to h_2.P along with the owning activity.
 */
public final class RemoteStringConsumer implements s {

    public final BiometricPromptActivity owner;

    public RemoteStringConsumer(BiometricPromptActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Object obj) {
        BiometricPromptActivity owner = this.owner;
        int companion = BiometricPromptActivity.Companion;
        k_2.g(owner, "this$0");
        k_2.f((String) obj, "it");
        g.d.e.x.f0.h_2.P(owner, (String) obj);
    }
}
