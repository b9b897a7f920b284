/*
 * Opens a LinkedIn profile from the about dialog. It prefers an installed app that handles the app
 * URI and otherwise sends an ACTION_VIEW intent to the browser URL instead.
 */
package app.ui.dialog;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LinkedInOpenListener implements View.OnClickListener {
	public final AboutDialog dialog;

	public LinkedInOpenListener(AboutDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		final String LINKEDIN_APP_URI = "linkedin://add/%@exampleprofile";
		final String LINKEDIN_BROWSER_URI = "http://www.linkedin.com/profile/view?id=exampleprofile";
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(LINKEDIN_APP_URI));
		// Only activities matching MATCH_DEFAULT_ONLY count, meaning those able to receive this
		// implicit ACTION_VIEW intent; an empty list selects the fallback.
		List<ResolveInfo> resolvedIntentActivities =
				dialog.getContext().getPackageManager()
						.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		Intrinsics.checkNotNullExpressionValue(resolvedIntentActivities,
				"packageManager.queryInte\u2026nager.MATCH_DEFAULT_ONLY)");
		// Fall back to the browser when no app handles the LinkedIn scheme
		if (resolvedIntentActivities.isEmpty()) {
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(LINKEDIN_BROWSER_URI));
		}
		// Whichever intent survived the check is started through the dialog's context.
		dialog.getContext().startActivity(intent);
	}
}
