/*
 * Touch listener that opens notification settings with the owning dialog's context when a finger
 * goes down.
 */
package app.ui.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import app.util.AppUtilsKt;

public final class OpenNotificationSettingsTouchListener implements View.OnTouchListener {
    public final NotificationAllowDialog owner;


    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_DOWN acts, so one tap opens settings once, not again on move or up events.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            Context context = owner.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            AppUtilsKt.openNotificationSettings(context);
        }
        // Returning true consumes every touch, so the view's own click handling never runs.
        return true;
    }


    public OpenNotificationSettingsTouchListener(NotificationAllowDialog owner) {
        this.owner = owner;
    }
}
