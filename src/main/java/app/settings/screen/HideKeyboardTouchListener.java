package app.settings.screen;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.util.AppUtilsKt;

/**
 * On ACTION_DOWN (action 0), opens notification settings when a context exists.
 */
public final class HideKeyboardTouchListener implements View.OnTouchListener {
    public HideKeyboardTouchListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Fragment fragment2 = fragment;
        int i = SettingsFragment.INITIAL_STATE;
        if (motionEvent.getAction() == 0) {
            Context context = fragment2.getContext();
            if (context != null) {
                AppUtilsKt.openNotificationSettings(context);
                return true;
            }
            return true;
        }
        // Always returns true, so the view never receives the touch gesture itself.
        return true;
    }

    public final SettingsFragment fragment;

}
