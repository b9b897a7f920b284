package app.ui.main;

import com.google.android.gms.ads.AdView;
import com.talmelor.android.ui.screen.MainActivity;

import app.util.AppUtilsKt;

public final class AdViewLoadedListener implements g.d.b.b.a.v.c {
    public final MainActivity activity;


    @Override
    public final void a(g.d.b.b.a.v.b status) {
        MainActivity activity = this.activity;
        String str = MainActivity.TAG;
        l.o.b.k_2.g(activity, "this$0");
        l.o.b.k_2.g(status, "it");
        activity.getBinding().adView.a(new g.d.b.b.a.e_2(new g.d.b.b.a.e_2.a()));
        AdView adView = activity.getBinding().adView;
        l.o.b.k_2.f(adView, "binding.adView");
        AppUtilsKt.show(adView);
    }


    public AdViewLoadedListener(MainActivity activity) {
        this.activity = activity;
    }
}
