package app.ui.main;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.ads.AdView;
import com.talmelor.android.domain.model.customads.AdsResponse;
import com.talmelor.android.ui.screen.MainActivity;

import f.r.s;

import g.d.b.b.a.w.a.i2;
import g.d.b.b.a.w.a.j2;
import g.d.b.b.a.w.a.k2;
import g.d.b.b.a.w.a.l2;
import g.d.b.b.a.w.a.q_2;
import g.d.b.b.h.a.ga0;
import g.d.b.b.h.a.hr;
import g.d.b.b.h.a.m10;
import g.d.b.b.h.a.sa0;
import g.d.b.b.h.a.ss;
import g.d.e.q.j.j.x;
import g.d.e.q.j.j.z;

import app.util.AppUtilsKt;

import java.util.Objects;

public final class AdsResponseObserver implements s {
    public final MainActivity activity;



    /**
     * Each AdsResponse picks one state: custom image ad, Mobile Ads banner, or no ad. The response
     * must be non-null because getAdUrl() is read unconditionally.
     */
    @Override
    public final void a(Object obj) {
        MainActivity activity = this.activity;
        AdsResponse ad = (AdsResponse) obj;
        String str = MainActivity.TAG;
        l.o.b.k_2.g(activity, "this$0");
        boolean hasAdUrl = false;
        if (ad.getAdUrl().length() > 0) {
            hasAdUrl = true;
        }
        // The custom ad needs both a non-empty adUrl and a connection; otherwise this branch
        // chooses between the banner when online and no ad when offline.
        if (!hasAdUrl || !activity.getNetworkState().isConnected()) {
            if (activity.getNetworkState().isConnected()) {
                // Online without a custom ad: the image view is hidden so only the banner can
                // appear.
                AppCompatImageView customAdView = activity.getBinding().imageViewCustomAd;
                l.o.b.k_2.f(customAdView, "binding.imageViewCustomAd");
                AppUtilsKt.hide(customAdView);
                // no custom ad: initialize the Mobile Ads SDK, the banner is loaded once it completes
                AdViewLoadedListener listener = new AdViewLoadedListener(activity);
                l2 m = l2.c();
                synchronized (m.b) {
                    if (m.d) {
                        l2.c().a_4.add(listener);
                    } else if (m.e) {
                        listener.a(m.b());
                    } else {
                        m.d = true;
                        l2.c().a_4.add(listener);
                        try {
                            m.f(activity);
                            m.c.V1(new k2(m));
                            m.c.j1(new m10());
                            Objects.requireNonNull(m.f);
                            Objects.requireNonNull(m.f);
                        } catch (RemoteException e) {
                            sa0.h("MobileAdsSettingManager initialization failed", e);
                        }
                        hr.c(activity);
                        if (((Boolean) ss.a.e()).booleanValue() && ((Boolean) q_2.d.c.a(hr.D7)).booleanValue()) {
                            sa0.b("Initializing on bg thread");
                            ga0.a.execute(new i2(m, activity, listener));
                        } else if (((Boolean) ss.b.e()).booleanValue() && ((Boolean) q_2.d.c.a(hr.D7)).booleanValue()) {
                            ga0.b.execute(new j2(m, activity, listener));
                        } else {
                            sa0.b("Initializing on calling thread");
                            m.e(activity, null, listener);
                        }
                    }
                }
            } else {
                // Offline: both views are hidden, since neither ad can be loaded.
                AdView adView = activity.getBinding().adView;
                l.o.b.k_2.f(adView, "binding.adView");
                AppUtilsKt.hide(adView);
                AppCompatImageView customAdView = activity.getBinding().imageViewCustomAd;
                l.o.b.k_2.f(customAdView, "binding.imageViewCustomAd");
                AppUtilsKt.hide(customAdView);
            }
        } else {
            try {
                // The banner is hidden while the custom image shows, so at most one ad is visible.
                AdView adView = activity.getBinding().adView;
                l.o.b.k_2.f(adView, "binding.adView");
                AppUtilsKt.hide(adView);
                AppCompatImageView customAdView = activity.getBinding().imageViewCustomAd;
                l.o.b.k_2.f(customAdView, "binding.imageViewCustomAd");
                AppUtilsKt.show(customAdView);
                g.c.a.i_2 requestManager = g.c.a.b.b(activity).s.c(activity);
                String adUrl = ad.getAdUrl();
                Objects.requireNonNull(requestManager);
                g.c.a.q.a request = (g.c.a.h_2) ((g.c.a.h_2) new g.c.a.h_2(requestManager.o, requestManager, Drawable.class, requestManager.p).B(adUrl).o(true))
                        .d(g.c.a.m.u.k_2.a_4);
                Objects.requireNonNull(request);
                g.c.a.q.a transformedRequest = request.q(g.c.a.m.w.c.k_2.a, new g.c.a.m.w.c.p_2());
                transformedRequest.M = true;
                ((g.c.a.h_2) transformedRequest).A(activity.getBinding().imageViewCustomAd);
                // An empty landing URL clears any listener left from an earlier response, so
                // tapping cannot open a previous ad's link.
                if (ad.getLandingUrl().length() > 0) {
                    activity.getBinding().imageViewCustomAd.setOnClickListener(new AdLandingClick(activity, ad));
                } else {
                    activity.getBinding().imageViewCustomAd.setOnClickListener(null);
                }
            } catch (Exception e) {
                // Any failure while setting up the custom ad hides both views rather than leaving
                // a partly shown ad; the stack trace is printed as well.
                e.printStackTrace();
                l.o.b.k_2.g(e, "throwable");
                // record the failure as a non-fatal crash report
                x controller = g.d.b.c.a.S(g.d.e.b0.a.a).a.g_4;
                Thread currentThread = Thread.currentThread();
                Objects.requireNonNull(controller);
                long currentTimeMillis = System.currentTimeMillis();
                g.d.e.q.j.j.n_2 worker = controller.d;
                z task = new z(controller, currentTimeMillis, e, currentThread);
                worker.b(new g.d.e.q.j.j.o_2(worker, task));
                AdView adView = activity.getBinding().adView;
                l.o.b.k_2.f(adView, "binding.adView");
                AppUtilsKt.hide(adView);
                AppCompatImageView customAdView = activity.getBinding().imageViewCustomAd;
                l.o.b.k_2.f(customAdView, "binding.imageViewCustomAd");
                AppUtilsKt.hide(customAdView);
            }
        }
    }


    public AdsResponseObserver(MainActivity activity) {
        this.activity = activity;
    }
}
