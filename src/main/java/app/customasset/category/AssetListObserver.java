/*
 * Pushes each category list emitted by a LiveData into CategoryPickerFragment's adapter so the
 * picker shows it.
 */
package app.customasset.category;

import androidx.lifecycle.Observer;

import com.talmelor.android.domain.model.customasset.EditableCategory;

import java.util.List;

public final class AssetListObserver implements Observer<List<? extends EditableCategory>> {

    public final CategoryPickerFragment fragment;

    public AssetListObserver(CategoryPickerFragment categoryPickerFragment) {
        this.fragment = categoryPickerFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(List<? extends EditableCategory> list) {
        CategoryAdapter adapter = fragment.getCategoryAdapter();
        // If there is no adapter yet, the update is dropped. Otherwise the adapter keeps this same
        // list instance, and notifyDataSetChanged redraws every row.
        if (adapter != null) {
            adapter.items = list;
            adapter.notifyDataSetChanged();
        }
    }
}
