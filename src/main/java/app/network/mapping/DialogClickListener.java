/*
 * Turns a dialog button click into a call of a one-argument Kotlin function with the dialog,
 * dropping the button id; with no callback, nothing happens.
 */
package app.network.mapping;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final kotlin.jvm.functions.Function1 callback;
    public DialogClickListener(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (callback != null) callback.invoke(dialog);
    }
}
