/*
 * Opens a picker of four sorting choices for the profit/loss summary. Each choice is a pair of a
 * string key and a localized label, and the chosen one is confirmed through
 * SortOrderConfirmAction.
 */
package app.portfolio.dialog;

import android.view.View;

import com.talmelor.android.R;

import app.util.AppUtilsKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class SortOptionsClickListener implements View.OnClickListener {
    public final ProfitLossFragment fragment;

    public SortOptionsClickListener(ProfitLossFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Pair[] options = new Pair[4];
        String mostRecent = fragment.getString(R.string.sorting_text_most_recent);
        options[0] = new Pair<>("0", mostRecent);
        String descendingAmount = fragment.getString(R.string.sorting_text_descending_amount);
        options[1] = new Pair<>("1", descendingAmount);
        String descendingMargin = fragment.getString(R.string.sorting_text_descending_margin);
        // Keys do not follow list order: the margin option at index 2 carries key 3, and the
        // alphabetical option at index 3 carries key 2. The key, not the position, therefore marks
        // each sort.
        options[2] = new Pair<>("3", descendingMargin);
        String alphabetical = fragment.getString(R.string.sorting_text_alphabetical);
        options[3] = new Pair<>("2", alphabetical);
        AppUtilsKt.showFragmentPicker(fragment, CollectionsKt.listOf(options), new SortOrderConfirmAction(fragment),
                SecondValueSelector.INSTANCE, new SelectedItemMatcher(fragment), null, 16);
    }
}
