/*
 * Opens the sorting picker with three choices, each a Pair of a sort key and its label.
 */
package app.assets.portfolio;

import android.view.View;

import com.talmelor.android.R;

import app.util.AppUtilsKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class SortClickListener implements View.OnClickListener {
    public final AssetsFragment fragment;

    public SortClickListener(AssetsFragment assetsFragment) {
        this.fragment = assetsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Sorting key paired with its label
        Pair[] sortings = new Pair[3];
        String mostRecentText = fragment.getString(R.string.sorting_text_most_recent);
        // SortIconObserver maps these same keys to icons, so renaming a key here needs the same
        // change there.
        sortings[0] = new Pair<>("0", mostRecentText);
        String descendingText = fragment.getString(R.string.sorting_text_descending_amount);
        // Keys are strings, not ints. "1" is descending amount and "2" is alphabetical, the same
        // values SortIconObserver compares against.
        sortings[1] = new Pair<>("1", descendingText);
        String alphabeticalText = fragment.getString(R.string.sorting_text_alphabetical);
        sortings[2] = new Pair<>("2", alphabeticalText);
        // The picked pair goes to ConfirmAccountOrderAction, and IsSelectedItemPredicate gets this
        // fragment to test each pair against.
        AppUtilsKt.showFragmentPicker(fragment, CollectionsKt.listOf(sortings), new ConfirmAccountOrderAction(fragment), PairSecondExtractor.INSTANCE, new IsSelectedItemPredicate(fragment), null, 16);
    }
}
