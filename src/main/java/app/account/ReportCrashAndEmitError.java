package app.account;

/**
 * Reports every error first, then prints it and forwards the same throwable to errorEvent.
 */
public final class ReportCrashAndEmitError implements j.c.y.c {
    public final PortfolioViewModel viewModel;

    public ReportCrashAndEmitError(PortfolioViewModel portfolioViewModel) {
        this.viewModel = portfolioViewModel;
    }

    @Override
    public final void e(Object obj) {
        Throwable throwable = (Throwable) obj;
        // Hand the throwable to the crash reporter's background worker
        g.d.e.q.j.j.x controller = g.d.b.c.a.S(g.d.e.b0.a.a).a.g_4;
        Thread thread = Thread.currentThread();
        // The report carries the time and thread of handling, not those of the original failure.
        long timestamp = System.currentTimeMillis();
        g.d.e.q.j.j.n_2 worker = controller.d;
        g.d.e.q.j.j.z task = new g.d.e.q.j.j.z(controller, timestamp, throwable, thread);
        worker.b(new g.d.e.q.j.j.o_2(worker, task));
        throwable.printStackTrace();
        this.viewModel.errorEvent.i(throwable);
    }
}
