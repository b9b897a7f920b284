/*
 * Switches the main activity to tab index 3 on any click, whichever view was clicked.
 */
package app.ui.main;

import android.view.View;

import com.talmelor.android.ui.screen.MainActivity;

public final class TabThreeClick implements View.OnClickListener {

    public final MainActivity activity;

    public TabThreeClick(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.switchTab(3);
    }
}
