/*
 * Observer that forwards a purchase to the account view model when a non-empty purchase token
 * arrives. It resolves a subscription id from local storage and the token, then feeds it to a
 * Flowable built on EncryptedDeviceIdSource. That Flowable is flat-mapped through
 * AccountSubscribeFunction with the purchase details and scheduled by subscribeOnIoObserveOnMain.
 * Success goes to SubscriptionConsumer and errors go to ReportCrashAndEmitError.
 */
package app.ui.main;

import com.talmelor.android.ui.screen.MainActivity;

import androidx.lifecycle.Observer;

import app.account.AccountSubscribeFunction;
import app.account.AssetsViewModel;
import app.account.EncryptedDeviceIdSource;
import app.account.ReportCrashAndEmitError;
import app.account.SubscriptionConsumer;
import app.util.AppUtilsKt;

import kotlin.jvm.internal.Ref;

public final class PurchaseTokenObserver implements Observer {
    public final MainActivity activity;


    @Override
    public final void onChanged(Object obj) {
        MainActivity activity = this.activity;
        kotlin.Pair pair = (kotlin.Pair) obj;
        String str = MainActivity.TAG;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        String purchaseToken = (String) pair.getFirst();
        String purchaseDetails = (String) pair.getSecond();
        // An empty token skips the request entirely. Empty details become null before being passed
        // on, so ("tok", "") subscribes with details null.
        if (purchaseToken.length() > 0) {
            boolean emptyDetails = false;
            AssetsViewModel accountModel = activity.getViewModel();
            if (purchaseDetails.length() == 0) {
                emptyDetails = true;
            }
            if (emptyDetails) {
                purchaseDetails = null;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purchaseToken, "purchaseToken");
            Ref.ObjectRef tokenRef = new Ref.ObjectRef();
            tokenRef.element = AppUtilsKt.resolveSubscriptionId(accountModel.localStorage, purchaseToken);
            // latest-only flowable over the encrypted token, flat-mapped into the subscription request
            accountModel.disposables.add(AppUtilsKt.subscribeOnIoObserveOnMain(io.reactivex.Flowable.create(new EncryptedDeviceIdSource(accountModel, tokenRef), io.reactivex.BackpressureStrategy.LATEST).flatMap(new AccountSubscribeFunction(accountModel, purchaseDetails))).subscribe(new SubscriptionConsumer(accountModel), new ReportCrashAndEmitError(accountModel)));
        }
    }


    public PurchaseTokenObserver(MainActivity activity) {
        this.activity = activity;
    }
}
