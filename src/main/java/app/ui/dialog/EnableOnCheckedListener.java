package app.ui.dialog;

import android.widget.CompoundButton;

import app.ui.binding.SubscribeDialogBinding;

import kotlin.jvm.internal.Intrinsics;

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
		Intrinsics.checkNotNullParameter(subscribeDialogBinding, "$this_apply");
		subscribeDialogBinding.submitButton.setEnabled(isChecked);
	}
}
