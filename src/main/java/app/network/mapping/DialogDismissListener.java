/*
 * Forwards a dialog's dismissal to a one-argument Kotlin function, passing the dismissed dialog;
 * when the callback is null, dismissal triggers nothing.
 */
package app.network.mapping;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final kotlin.jvm.functions.Function1 callback;
    public DialogDismissListener(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }
    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (callback != null) callback.invoke(dialog);
    }
}
