/*
 * Shows a success toast on DeviceManagementFragment when a reset-history result arrives. True
 * picks the option-2 message and false picks the option-1 message.
 */
package app.ui.devices;

import androidx.lifecycle.Observer;

import com.talmelor.android.R;

public final class ResetHistoryObserver implements Observer<Boolean> {

    public final DeviceManagementFragment fragment;

    public ResetHistoryObserver(DeviceManagementFragment deviceManagementFragment) {
        this.fragment = deviceManagementFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean it) {
        // The boolean only chooses between the two string resources and changes no other state.
        String message = fragment.getString(it.booleanValue()
                ? R.string.reset_history_opt_2_success_message
                : R.string.reset_history_opt_1_success_message);
        fragment.showToast(message);
    }
}
