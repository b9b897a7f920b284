/*
 * Click handler that shares the dialog's device code as plain text. It builds an ACTION_SEND
 * intent with the code in EXTRA_TEXT, wraps it in a system chooser titled with the share_action
 * string, and starts the chooser from the dialog's context.
 */
package app.ui.dialog;

import android.content.Intent;
import android.view.View;

import com.talmelor.android.R;

public final class TextEntryShareListener implements View.OnClickListener {
    public final TextEntryDialog dialog;

    public TextEntryShareListener(TextEntryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", dialog.getDeviceCode());
        intent.setType("text/plain");
        String title = dialog.getContext().getString(R.string.share_action);
        Intent chooser = Intent.createChooser(intent, title);
        dialog.getContext().startActivity(chooser);
    }
}
