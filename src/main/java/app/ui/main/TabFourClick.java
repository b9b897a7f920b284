/*
 * Click handler that asks the main activity to switch to tab index 4; the sibling handlers pass 0,
 * 1 and 2.
 */
package app.ui.main;

import android.view.View;

import com.talmelor.android.ui.screen.MainActivity;

public final class TabFourClick implements View.OnClickListener {
    public final MainActivity activity;


    @Override
    public final void onClick(View view) {
        activity.switchTab(4);
    }


    public TabFourClick(MainActivity activity) {
        this.activity = activity;
    }
}
