/*
 * Passes a one-argument Kotlin callback the dialog when a dialog button is clicked, ignoring which
 * button it was; a null callback makes the click do nothing.
 */
package app.network.mapping;

import android.content.DialogInterface;

public final class DialogCancelClickListener implements DialogInterface.OnClickListener {
    public final kotlin.jvm.functions.Function1 callback;
    public DialogCancelClickListener(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (callback != null) callback.invoke(dialog);
    }
}
