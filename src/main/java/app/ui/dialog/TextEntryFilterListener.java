/*
 * Submit click handler for TextEntryDialog. It removes every character that Kotlin's isWhitespace
 * accepts from the code field, inside the text as well as at the ends, so " ab c " becomes "abc".
 * The result goes to the code-selected callback, empty if the field held only spaces. The dialog
 * stays open.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;

public final class TextEntryFilterListener implements View.OnClickListener {
    public final TextEntryDialog dialog;

    public TextEntryFilterListener(TextEntryDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String text = dialog.getBinding().editTextCode.getText().toString();
        // Drop every character the predicate matches before handing the text on
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char charAt = text.charAt(i);
            if (!CharsKt.isWhitespace(charAt)) {
                builder.append(charAt);
            }
        }
        String filtered = builder.toString();
        Function1<String, Unit> onSubmit = dialog.getOnCodeSelected();
        if (onSubmit != null) {
            onSubmit.invoke(filtered);
        }
    }
}
