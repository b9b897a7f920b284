/*
 * Click handler that opens notification settings with the owning dialog's context and then
 * dismisses the dialog.
 */
package app.ui.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import app.util.AppUtilsKt;

public final class OpenSettingsAndCloseClick implements View.OnClickListener {
    public final NotificationsDialog owner;


    @Override
    public final void onClick(View view) {
        Context context = owner.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        AppUtilsKt.openNotificationSettings(context);
        // Dismissal comes after the settings call, which needs the dialog's context.
        owner.dismiss();
    }


    public OpenSettingsAndCloseClick(NotificationsDialog owner) {
        this.owner = owner;
    }
}
