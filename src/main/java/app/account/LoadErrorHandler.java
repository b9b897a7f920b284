package app.account;

import java.util.Objects;

public final class LoadErrorHandler implements j.c.y.c {
    public final AssetsViewModel viewModel;

    public LoadErrorHandler(AssetsViewModel assetsViewModel) {
        this.viewModel = assetsViewModel;
    }

    @Override // j.c.y.c
    public final void e(Object obj) {
        AssetsViewModel assetsViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        l.o.b.k_2.g(assetsViewModel, "this$0");
        l.o.b.k_2.f(th, "it");
        l.o.b.k_2.g(th, "throwable");
        // report the throwable in the background before showing it
        g.d.e.q.j.j.x crashReporter = g.d.b.c.a.S(g.d.e.b0.a.a).a.g_4;
        Thread currentThread = Thread.currentThread();
        Objects.requireNonNull(crashReporter);
        g.d.e.q.j.j.n_2 worker = crashReporter.d;
        // Time and thread are taken here, before the work is queued, so they match the failure.
        worker.b(new g.d.e.q.j.j.o_2(worker, new g.d.e.q.j.j.z(crashReporter, System.currentTimeMillis(), th, currentThread)));
        th.printStackTrace();
        assetsViewModel.errorEvent.i(th);
        // Besides errorEvent, posts false on snackbarEvent.
        assetsViewModel.snackbarEvent.i(Boolean.FALSE);
    }
}
