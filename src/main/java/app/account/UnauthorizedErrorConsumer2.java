package app.account;

import app.prefs.AppPreferences;
import com.talmelor.android.domain.common.UnAuthorizedException;

import java.util.Objects;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class UnauthorizedErrorConsumer2 implements Consumer {
    public final AssetsViewModel viewModel;

    public UnauthorizedErrorConsumer2(AssetsViewModel assetsViewModel) {
        this.viewModel = assetsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        AssetsViewModel assetsViewModel = this.viewModel;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(assetsViewModel, "this$0");
        Intrinsics.checkNotNullExpressionValue(th, "it");
        Intrinsics.checkNotNullParameter(th, "throwable");
        // Report the exception as a non-fatal crash
        g.d.e.q.j.j.x reporter = g.d.b.c.a.S(g.d.e.b0.a.a).a.g_4;
        Thread currentThread = Thread.currentThread();
        Objects.requireNonNull(reporter);
        long currentTimeMillis = System.currentTimeMillis();
        g.d.e.q.j.j.n_2 worker = reporter.d;
        g.d.e.q.j.j.z task = new g.d.e.q.j.j.z(reporter, currentTimeMillis, th, currentThread);
        worker.b(new g.d.e.q.j.j.o_2(worker, task));
        if (th instanceof UnAuthorizedException) {
            assetsViewModel.unauthorizedEvent.setValue(Boolean.TRUE);
            AppPreferences.isUnauthorized = true;
            return;
        }
        assetsViewModel.unauthorizedEvent.setValue(Boolean.FALSE);
        AppPreferences.isUnauthorized = false;
        th.printStackTrace();
        assetsViewModel.errorEvent.setValue(th);
    }
}
