/*
 * Pushes each new asset list from the view model into the fragment's asset list adapter.
 */
package app.portfolio.dialog;

import androidx.lifecycle.Observer;

import app.assets.ui.list.AssetListAdapter;

import java.util.List;

public final class ValuesObserver implements Observer {
    public final ProfitLossFragment fragment;

    public ValuesObserver(ProfitLossFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        AssetListAdapter adapter = fragment.getAssetListAdapter();
        // With no adapter yet, the update is dropped. Otherwise the new list replaces the items
        // and the whole list is redrawn.
        if (adapter != null) {
            adapter.items = list;
            adapter.notifyDataSetChanged();
        }
    }
}
