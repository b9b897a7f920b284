package app.billing.events;

import g.d.b.b.m.d;
import j.c.h_2;
import l.o.b.k_2;

public final class EmitterFailureListener implements d {

    public final h_2 emitter;

    public EmitterFailureListener(h_2 emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void a(Exception exc) {
        h_2 emitter = this.emitter;
        k_2.g(emitter, "$emitter");
        k_2.g(exc, "it");
        exc.printStackTrace();
        // After printing the stack trace, the failure is sent downstream as false.
        emitter.e(false);
    }
}
