package app.billing.events;

import j.c.h_2;
import l.o.b.k_2;

public final class RemoteConfigSubscriber implements j.c.i_2 {

    public final RemoteConfigManager viewModel;

    public RemoteConfigSubscriber(RemoteConfigManager remoteConfigManager) {
        this.viewModel = remoteConfigManager;
    }

    @Override
    public final void a(h_2 emitter) {
        RemoteConfigManager remoteConfigManager = viewModel;
        k_2.g(remoteConfigManager, "this$0");
        k_2.g(emitter, "emitter");
        g.d.e.e0.k_2 remoteConfig = remoteConfigManager.remoteConfig;
        g.d.e.e0.n.l_2 fetchHandler = remoteConfig.g;
        // Uses l_2.i when no interval is stored under this key.
        long minimumFetchInterval = fetchHandler.g_4.a.getLong("minimum_fetch_interval_in_seconds", g.d.e.e0.n.l_2.i);
        // Success and failure listeners share the emitter, so each fetch ends in a single true or
        // false.
        fetchHandler.e.b().j(fetchHandler.c, new g.d.e.e0.n.d(fetchHandler, minimumFetchInterval)).q(g.d.e.p.y.INSTANCE, g.d.e.e0.b.a_4).q(remoteConfig.c, new g.d.e.e0.d(remoteConfig)).b(new RemoteConfigFetchListener(emitter)).d(new EmitterFailureListener(emitter));
    }
}
