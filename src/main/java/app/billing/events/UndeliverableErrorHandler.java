package app.billing.events;

import com.talmelor.android.TalmelorApplication;

import io.reactivex.exceptions.UndeliverableException;

import java.util.Objects;

import l.o.b.k_2;

public final class UndeliverableErrorHandler implements j.c.y.c {

    public static final UndeliverableErrorHandler INSTANCE = new UndeliverableErrorHandler();

    @Override
    public final void e(Object obj) {
        Throwable throwable = (Throwable) obj;
        TalmelorApplication application = TalmelorApplication.instance;
        // UndeliverableException is handed to the recorder's worker with the current time and
        // thread. It is not passed on to the thread's handler.
        if (throwable instanceof UndeliverableException) {
            k_2.g(throwable, "throwable");
            g.d.e.q.j.j.x recorder = g.d.b.c.a.S(g.d.e.b0.a.a).a.g_4;
            Thread currentThread = Thread.currentThread();
            Objects.requireNonNull(recorder);
            long currentTimeMillis = System.currentTimeMillis();
            g.d.e.q.j.j.n_2 worker = recorder.d;
            g.d.e.q.j.j.z recordTask = new g.d.e.q.j.j.z(recorder, currentTimeMillis, throwable, currentThread);
            worker.b(new g.d.e.q.j.j.o_2(worker, recordTask));
            return;
        }
        // Any other throwable goes to the current thread's uncaught-exception handler, and is
        // dropped if none is set.
        Thread currentThread = Thread.currentThread();
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(currentThread, throwable);
        }
    }
}
