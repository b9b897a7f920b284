/*
 * Opens a CalendarDialog for AddAssetEditableFragment when the view it is set on is pressed.
 * DateSelectedAction handles the chosen date, using the fragment, the binding and the context.
 */
package app.customasset.category;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.talmelor.android.ui.screen.customasset.AddAssetEditableFragment;

import com.talmelor.android.databinding.FragmentAddAssetEditableBinding;
import app.ui.dialog.CalendarDialog;

public final class TouchDialogListener implements View.OnTouchListener {

    public final AddAssetEditableFragment fragment;
    public final FragmentAddAssetEditableBinding binding;

    public TouchDialogListener(AddAssetEditableFragment addAssetEditableFragment, FragmentAddAssetEditableBinding assetFormBinding) {
        this.fragment = addAssetEditableFragment;
        this.binding = assetFormBinding;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_DOWN opens the dialog, so one press gives one dialog. A detached fragment
        // has no context and opens none.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            Context context = fragment.getContext();
            if (context != null) {
                new CalendarDialog(context, new DateSelectedAction(fragment, binding, context)).show();
            }
        }
        // Consuming every event keeps the view's own touch handling from running, so touches on it
        // only ever open the calendar.
        return true;
    }
}
