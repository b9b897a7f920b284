package app.ui.devices;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards a row click to the holder's optional onClick callback, passing the holder's getAdapterPosition() result.
 */
public final class SelectionClickListener implements View.OnClickListener {

    public final DeviceManagementFragment.DeviceSettingsViewHolder viewHolder;

    public SelectionClickListener(DeviceManagementFragment.DeviceSettingsViewHolder deviceSettingsViewHolder) {
        this.viewHolder = deviceSettingsViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {

        // The callback is read at click time, so one assigned after this listener was set still
        // applies.
        Function1<Integer, Unit> onClick = viewHolder.getOnClick();
        // With no callback the click is ignored.
        if (onClick != null) {
            onClick.invoke(Integer.valueOf(viewHolder.getAdapterPosition()));
        }
    }
}
