/*
 * Calls openNotificationSettings when a finger goes down on the view, if the fragment has a
 * context. Every touch event returns true, so the view's own touch handling never runs and moves
 * and releases are swallowed too.
 */
package app.settings.screen;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import app.util.AppUtilsKt;

public final class NotificationSettingsTouchListener implements View.OnTouchListener {
    public NotificationSettingsTouchListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            Context context = fragment.getContext();
            if (context != null) {
                AppUtilsKt.openNotificationSettings(context);
                return true;
            }
            return true;
        }
        return true;
    }

    public final SettingsFragment fragment;

}
