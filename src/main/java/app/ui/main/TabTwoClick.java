/*
 * Click handler that switches the main activity to tab index 2; none of these tab handlers passes
 * index 3.
 */
package app.ui.main;

import android.view.View;

import com.talmelor.android.ui.screen.MainActivity;

public final class TabTwoClick implements View.OnClickListener {
    public final MainActivity activity;


    @Override
    public final void onClick(View view) {
        activity.switchTab(2);
    }


    public TabTwoClick(MainActivity activity) {
        this.activity = activity;
    }
}
