/*
 * Click handler that switches the main activity to tab index 0, the lowest index these tab
 * handlers pass.
 */
package app.ui.main;

import android.view.View;

import com.talmelor.android.ui.screen.MainActivity;

public final class TabZeroClick implements View.OnClickListener {
    public final MainActivity activity;


    @Override
    public final void onClick(View view) {
        activity.switchTab(0);
    }


    public TabZeroClick(MainActivity activity) {
        this.activity = activity;
    }
}
