/*
 * Shares a fixed text through the system chooser, then logs a share event to Firebase Analytics.
 * The intent carries the calling package under both the androidx and the support-library keys. It
 * also carries the calling activity's component when one is found. Nothing runs when the fragment
 * has no activity.
 */
package app.settings.screen;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talmelor.android.R;

public final class ShareClickListener implements View.OnClickListener {
    public ShareClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity;
        Context hostContext = fragment.getActivity();
        if (hostContext != null) {
            Intent intent = new Intent().setAction("android.intent.action.SEND");
            intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", hostContext.getPackageName());
            intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", hostContext.getPackageName());
            // FLAG_ACTIVITY_NEW_DOCUMENT lets the chosen share target open as its own task entry
            // rather than inside this app's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            // Unwraps the context until the hosting activity is found, if any
            Context context = hostContext;
            // Each ContextWrapper is unwrapped through getBaseContext until an Activity appears. A
            // context that is not a wrapper ends the search with null, and the component extras
            // are then left out. Since the host comes from getActivity, the first pass normally
            // stops.
            while (true) {
                if (context instanceof ContextWrapper) {
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                } else {
                    activity = null;
                    break;
                }
            }
            if (activity != null) {
                ComponentName componentName = activity.getComponentName();
                intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
            }
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", (CharSequence) fragment.getString(R.string.share_links));
            intent.setAction("android.intent.action.SEND");
            // Only text is shared, so any stream extra, clip data and read URI grant are removed
            // before the chooser starts.
            intent.removeExtra("android.intent.extra.STREAM");
            intent.setClipData(null);
            intent.setFlags(intent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
            hostContext.startActivity(Intent.createChooser(intent, "Chooser title"));
            // The event is logged after startActivity returns, so a start that throws skips the
            // log.
            FirebaseAnalytics.getInstance(hostContext).logEvent(FirebaseAnalytics.Event.SHARE, null);
        }
    }

    public final SettingsFragment fragment;

}
