/*
 * Resolves each observed integer as a string resource on the main activity and shows the result as
 * a toast. The value is unboxed first, so it must not be null.
 */
package app.ui.main;

import com.talmelor.android.ui.screen.MainActivity;

import androidx.lifecycle.Observer;
import app.util.AppUtilsKt;

public final class ToastMessageResourceObserver implements Observer {

    public final MainActivity activity;

    public ToastMessageResourceObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Integer resourceId = (Integer) obj;
        String message = activity.getString(resourceId.intValue());
        AppUtilsKt.showToast(activity, message);
    }
}
