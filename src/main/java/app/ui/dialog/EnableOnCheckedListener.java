package app.ui.dialog;

import android.widget.CompoundButton;

import app.ui.binding.SubscribeDialogBinding;

import l.o.b.k_2;

/**
 * Keeps the submit button enabled exactly while the box is checked; unchecking disables it again.
 */
public final class EnableOnCheckedListener implements CompoundButton.OnCheckedChangeListener {
	public final SubscribeDialogBinding binding;

	public EnableOnCheckedListener(SubscribeDialogBinding binding) {
		this.binding = binding;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		SubscribeDialogBinding subscribeDialogBinding = this.binding;
		k_2.g(subscribeDialogBinding, "$this_apply");
		subscribeDialogBinding.submitButton.setEnabled(isChecked);
	}
}
