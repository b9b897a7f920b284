/*
 * Keeps the subscribe dialog's submit button enabled exactly while the watched compound button is
 * checked, mirroring each checked-state change.
 */
package app.ui.dialog;

import android.widget.CompoundButton;

import app.ui.binding.SubscribeDialogBinding;

public final class EnableOnCheckedListener implements CompoundButton.OnCheckedChangeListener {
	public final SubscribeDialogBinding binding;

	public EnableOnCheckedListener(SubscribeDialogBinding binding) {
		this.binding = binding;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		binding.submitButton.setEnabled(isChecked);
	}
}
