/*
 * Flips the hide-values preference and pushes the new state to the fragment and the view model.
 */
package app.portfolio.dialog;

import android.view.View;

import app.prefs.AppPreferences;

public final class ToggleValuesVisibilityClickListener implements View.OnClickListener {
    public final ProfitLossFragment fragment;

    public ToggleValuesVisibilityClickListener(ProfitLossFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AppPreferences preferences = fragment.getPreferences();
        // The inverse of the current flag is stored and then read back through the preferences for
        // updateValuesVisibility. Only after that does the view model update its values.
        boolean hidden = !fragment.getPreferences().isValuesHidden();
        preferences.localStorage.write("_IS_VALUES_HIDDEN", hidden, true);
        fragment.updateValuesVisibility(fragment.getPreferences().isValuesHidden());
        fragment.getViewModel().updateValues();
    }
}
