package app.network.mapping;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final l.o.a.l_2 callback;
    public DialogClickListener(l.o.a.l_2 callback) {
        this.callback = callback;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Which button was pressed is ignored; a null callback makes the click do nothing.
        if (callback != null) callback.k(dialog);
    }
}
