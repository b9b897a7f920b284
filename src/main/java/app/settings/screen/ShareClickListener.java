package app.settings.screen;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talmelor.android.R;

/**
 * Shares the app's share text as plain text through a chooser, then logs a share event.
 */
public final class ShareClickListener implements View.OnClickListener {
    public ShareClickListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity;
        SettingsFragment settingsFragment = fragment;
        int i = SettingsFragment.INITIAL_STATE;
        Context activity2 = settingsFragment.getActivity();
        if (activity2 != null) {
            Intent action = new Intent().setAction("android.intent.action.SEND");
            // Calling-package and calling-activity extras go under both the androidx and
            // support-library keys, so receivers reading either key find them.
            action.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", activity2.getPackageName());
            action.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", activity2.getPackageName());
            // 524288 is FLAG_ACTIVITY_NEW_DOCUMENT.
            action.addFlags(524288);
            // Unwraps the context until the hosting activity is found, if any
            Context context = activity2;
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
            // No activity found means no calling-activity extras; the share still proceeds.
            if (activity != null) {
                ComponentName componentName = activity.getComponentName();
                action.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                action.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
            }
            action.setType("text/plain");
            action.putExtra("android.intent.extra.TEXT", (CharSequence) settingsFragment.getString(R.string.share_links));
            action.setAction("android.intent.action.SEND");
            // Only text is sent, so any stream and clip data are dropped.
            action.removeExtra("android.intent.extra.STREAM");
            action.setClipData(null);
            // Clearing the lowest flag bit removes FLAG_GRANT_READ_URI_PERMISSION, because no URI
            // is shared.
            action.setFlags(action.getFlags() & -2);
            activity2.startActivity(Intent.createChooser(action, "Chooser title"));
            // Logged once the chooser is started, not when a target is picked.
            FirebaseAnalytics.getInstance(activity2).logEvent(FirebaseAnalytics.Event.SHARE, null);
        }
    }

    public final SettingsFragment fragment;

}
