package app.ui.main;

import android.content.Intent;

import com.talmelor.android.R;
import com.talmelor.android.ui.screen.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The share prompt's "share": sends the app's share text through a chooser and records that the
 * user shared, so the prompt is not offered again.
 */
public final class ShareClickListener implements Function0<Unit> {
    public final MainActivity activity;

    public ShareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_links));
        activity.startActivity(Intent.createChooser(intent, null));
        // markShared stores IS_SHARED=true, the flag the per-launch prompt reads
        activity.getViewModel().configurationUseCase.repository.dataSource.markShared().onErrorComplete().subscribe();
        return Unit.INSTANCE;
    }
}
