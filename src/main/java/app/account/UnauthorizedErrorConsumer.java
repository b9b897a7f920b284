package app.account;

import com.talmelor.android.domain.common.UnAuthorizedException;
import app.prefs.AppPreferences;

/**
 * Reports every error, then handles unauthorized failures apart from all others.
 */
public final class UnauthorizedErrorConsumer implements j.c.y.c {
    public final PortfolioViewModel viewModel;

    public UnauthorizedErrorConsumer(PortfolioViewModel portfolioViewModel) {
        this.viewModel = portfolioViewModel;
    }

    @Override
    public final void e(Object obj) {
        Throwable throwable = (Throwable) obj;
        // Hand the throwable to the crash reporter's background worker
        g.d.e.q.j.j.x controller = g.d.b.c.a.S(g.d.e.b0.a.a).a.g_4;
        Thread thread = Thread.currentThread();
        long timestamp = System.currentTimeMillis();
        g.d.e.q.j.j.n_2 worker = controller.d;
        g.d.e.q.j.j.z task = new g.d.e.q.j.j.z(controller, timestamp, throwable, thread);
        worker.b(new g.d.e.q.j.j.o_2(worker, task));
        // The static AppPreferences flag mirrors the emitted value, so any later error of another
        // kind clears it again.
        if (throwable instanceof UnAuthorizedException) {
            this.viewModel.unauthorizedEvent.i(Boolean.TRUE);
            AppPreferences.isUnauthorized = true;
        } else {
            this.viewModel.unauthorizedEvent.i(Boolean.FALSE);
            AppPreferences.isUnauthorized = false;
            // Only errors that are not unauthorized are printed and sent to errorEvent.
            throwable.printStackTrace();
            this.viewModel.errorEvent.i(throwable);
        }
    }
}
