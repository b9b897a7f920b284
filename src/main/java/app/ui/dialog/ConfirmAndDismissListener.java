/*
 * On click, invokes the SubscribeDialog's subscribe callback and only afterwards dismisses the
 * dialog, so the callback runs while it is still open.
 */
package app.ui.dialog;

import android.view.View;

public final class ConfirmAndDismissListener implements View.OnClickListener {
	public final SubscribeDialog dialog;

	public ConfirmAndDismissListener(SubscribeDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.getOnClickSubscribe().invoke();
		dialog.dismiss();
	}
}
