package app.account;

import com.talmelor.android.R;
import com.talmelor.android.domain.common.TalmelorException;

import java.util.Objects;

public final class NotificationErrorHandler implements j.c.y.c {
    public final NotificationViewModel viewModel;

    public NotificationErrorHandler(NotificationViewModel notificationViewModel) {
        this.viewModel = notificationViewModel;
    }

    @Override // j.c.y.c
    public final void e(Object obj) {
        NotificationViewModel notificationViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        l.o.b.k_2.g(notificationViewModel, "this$0");
        l.o.b.k_2.f(th, "it");
        l.o.b.k_2.g(th, "throwable");
        // report the throwable in the background before showing it
        g.d.e.q.j.j.x crashReporter = g.d.b.c.a.S(g.d.e.b0.a.a).a.g_4;
        Thread currentThread = Thread.currentThread();
        Objects.requireNonNull(crashReporter);
        g.d.e.q.j.j.n_2 worker = crashReporter.d;
        // Time and thread are captured before queuing, so the record reflects the failure moment
        // rather than when the worker runs.
        worker.b(new g.d.e.q.j.j.o_2(worker, new g.d.e.q.j.j.z(crashReporter, System.currentTimeMillis(), th, currentThread)));
        th.printStackTrace();
        // TalmelorException gets its own message text; any other throwable shows the general error
        // string.
        notificationViewModel.toastMessage.i(th instanceof TalmelorException ? g.d.e.x.f0.h_2.r((TalmelorException) th, notificationViewModel.application) : notificationViewModel.application.getString(R.string.general_error_message));
    }
}
