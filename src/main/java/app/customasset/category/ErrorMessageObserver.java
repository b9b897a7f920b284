/*
 * Shows errors emitted by a LiveData on CategoryPickerFragment as an error dialog built with the
 * fragment's context.
 */
package app.customasset.category;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.Observer;

import app.util.AppUtilsKt;

/**
 * Shows each emitted error through showErrorDialog.
 */
public final class ErrorMessageObserver implements Observer<Throwable> {

    public final CategoryPickerFragment fragment;

    public ErrorMessageObserver(CategoryPickerFragment categoryPickerFragment) {
        this.fragment = categoryPickerFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Throwable it) {
        Context context = fragment.getContext();
        // A detached fragment has no context, so an error that arrives then is dropped and no
        // dialog appears.
        if (context != null) {
            AppUtilsKt.showErrorDialog(context, it);
        }
    }
}
