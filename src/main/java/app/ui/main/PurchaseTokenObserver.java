package app.ui.main;

import com.talmelor.android.ui.screen.MainActivity;

import f.r.s;

import app.account.AccountSubscribeFunction;
import app.account.AssetsViewModel;
import app.account.EncryptedDeviceIdSource;
import app.account.ReportCrashAndEmitError;
import app.account.SubscriptionConsumer;
import app.util.AppUtilsKt;

import l.o.b.q_2;

public final class PurchaseTokenObserver implements s {
    public final MainActivity activity;


    @Override
    public final void a(Object obj) {
        MainActivity activity = this.activity;
        l.d pair = (l.d) obj;
        String str = MainActivity.TAG;
        l.o.b.k_2.g(activity, "this$0");
        String purchaseToken = (String) pair.o;
        String purchaseDetails = (String) pair.p;
        // An empty token skips the whole subscription request.
        if (purchaseToken.length() > 0) {
            boolean emptyDetails = false;
            AssetsViewModel accountModel = activity.getViewModel();
            // An empty details string is passed on as null, not as empty text.
            if (purchaseDetails.length() == 0) {
                emptyDetails = true;
            }
            if (emptyDetails) {
                purchaseDetails = null;
            }
            l.o.b.k_2.g(purchaseToken, "purchaseToken");
            q_2 tokenRef = new q_2();
            // The token is encrypted with the model's cipher before it enters the stream;
            // purchaseDetails is passed unencrypted.
            tokenRef.o = AppUtilsKt.resolveSubscriptionId(accountModel.localStorage, purchaseToken);
            // latest-only flowable over the encrypted token, flat-mapped into the subscription request
            accountModel.disposables.c(AppUtilsKt.subscribeOnIoObserveOnMain(new j.c.z.e.b.d<>(new EncryptedDeviceIdSource(accountModel, tokenRef), j.c.a.LATEST).d(new AccountSubscribeFunction(accountModel, purchaseDetails), false, j.c.g_2.o, j.c.g_2.o)).n(new SubscriptionConsumer(accountModel), new ReportCrashAndEmitError(accountModel), j.c.z.b.a.c, j.c.z.e.b.s.INSTANCE));
        }
    }


    public PurchaseTokenObserver(MainActivity activity) {
        this.activity = activity;
    }
}
