package app.account;

import com.talmelor.android.R;
import com.talmelor.android.domain.common.TalmelorException;
import app.util.AppUtilsKt;

/**
 * Reports an error, then shows a readable message for it on the subscription screen.
 */
public final class ReportAndShowError implements j.c.y.c {
    public final SubscriptionViewModel viewModel;

    public ReportAndShowError(SubscriptionViewModel viewModel) {
        this.viewModel = viewModel;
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
        // A TalmelorException supplies its own text; any other throwable shows the generic error
        // string.
        this.viewModel.errorMessage.i(throwable instanceof TalmelorException
                ? AppUtilsKt.getErrorMessage((TalmelorException) throwable, this.viewModel.application)
                : this.viewModel.application.getString(R.string.general_error_message));
    }
}
