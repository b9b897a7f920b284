package app.network.mapping;

import android.content.DialogInterface;

public final class DialogCancelClickListener implements DialogInterface.OnClickListener {
    public final l.o.a.l_2 callback;
    public DialogCancelClickListener(l.o.a.l_2 callback) {
        this.callback = callback;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is dropped; with a null callback the click does nothing at all.
        if (callback != null) callback.k(dialog);
    }
}
