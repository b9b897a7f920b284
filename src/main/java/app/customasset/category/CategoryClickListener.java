/*
 * Opens a text-entry dialog for editing the current category of AddAssetEditableFragment when the
 * view it is set on is clicked.
 */
package app.customasset.category;

import android.content.Context;
import android.view.View;

import com.talmelor.android.domain.model.customasset.EditableCategory;
import com.talmelor.android.ui.screen.customasset.AddAssetEditableFragment;

import app.ui.dialog.EditTextDialog;

public final class CategoryClickListener implements View.OnClickListener {

    public final AddAssetEditableFragment fragment;

    public CategoryClickListener(AddAssetEditableFragment addAssetEditableFragment) {
        this.fragment = addAssetEditableFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = fragment.getContext();
        // Nothing happens when the fragment has no context (it is detached) or when no current
        // category is set.
        if (context != null) {
            EditableCategory category = fragment.getCurrentCategory();
            if (category != null) {
                // The dialog starts with the category's display name. NameEnteredAction gets the
                // category captured at click time, so it works on that object even if the
                // fragment's current category changes while the dialog is open.
                new EditTextDialog(context, category.getDisplayName(),
                        new NameEnteredAction(fragment, category)).show();
            }
        }
    }
}
