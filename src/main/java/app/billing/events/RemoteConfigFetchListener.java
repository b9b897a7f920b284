package app.billing.events;

import android.util.Log;

import g.d.b.b.m.c;
import g.d.b.b.m.g_2;
import j.c.h_2;
import l.o.b.k_2;

public final class RemoteConfigFetchListener implements c {

    public final h_2 emitter;

    public RemoteConfigFetchListener(h_2 emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void a(g_2 task) {
        h_2 emitter = this.emitter;
        k_2.g(emitter, "$emitter");
        k_2.g(task, "task");
        // With no exception, the emitter gets true only when p() holds, otherwise false. An
        // exception is printed and also yields false.
        if (task.k() == null) {
            Boolean updated = (Boolean) task.l();
            if (task.p()) {
                Log.d("REMOTE_CONF", k_2.l("Fetch and activate succeeded, Config params updated: ", updated));
                emitter.e(true);
                return;
            }
            Log.d("REMOTE_CONF", k_2.l("Fetch Failed: ", updated));
            emitter.e(false);
            return;
        }
        Exception exception = task.k();
        if (exception != null) {
            exception.printStackTrace();
        }
        emitter.e(false);
    }
}
