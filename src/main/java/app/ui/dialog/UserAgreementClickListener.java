/*
 * Opens a LegalWarningDialog titled with the user agreement string. It points at one of two
 * agreement pages, chosen by the device country code.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;

import app.util.AppUtilsKt;

import com.talmelor.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class UserAgreementClickListener implements View.OnClickListener {
	public final SubscribeDialog dialog;

	public UserAgreementClickListener(SubscribeDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		Context context = dialog.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "context");
		String legalTitle = dialog.getContext().getString(R.string.user_agreement_title);
		Intrinsics.checkNotNullExpressionValue(legalTitle, "context.getString(R.string.user_agreement_title)");
		String TR_LINK = "https://portfolio-app.example/t/kullanici-sozlesmesi-ve-gizlilik-politikasi";
		String ENG_LINK = "https://portfolio-app.example/en/t/user-agreement-and-privacy-policy";
		Context context2 = dialog.getContext();
		Intrinsics.checkNotNullExpressionValue(context2, "context");
		// Only the exact code TR selects the Turkish page. Any other value, including lowercase tr
		// or null, gets the English page, since areEqual is a plain equality check.
		new LegalWarningDialog(context, legalTitle,
				Intrinsics.areEqual(AppUtilsKt.getCountryCode(context2), "TR") ? TR_LINK : ENG_LINK)
				.show();
	}
}
