package app.ui.main;

import android.view.View;

import com.talmelor.android.ui.screen.MainActivity;

/**
 * Switches the main screen to tab index 3 on any click of the bound view.
 */
public final class MainTabClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainTabClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        activity.switchTab(3);
    }
}
