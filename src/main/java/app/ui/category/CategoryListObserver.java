/*
 * Turns each emitted list of categories into picker items and hands them to the fragment's
 * category adapter, replacing its whole list and redrawing it.
 */
package app.ui.category;

import androidx.lifecycle.Observer;

import com.talmelor.android.domain.model.common.Category;

import app.asset.category.CategoryItem;
import app.ui.assets.picker.AssetPickerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class CategoryListObserver implements Observer {

    public final CategoryFragment fragment;

    public CategoryListObserver(CategoryFragment categoryFragment) {
        this.fragment = categoryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value must be a list of categories; order is kept, with one item built per category.
        Iterable<Category> categories = (List) obj;
        List items = new ArrayList();
        for (Category category : categories) {
            items.add(new CategoryItem(category, null));
        }
        AssetPickerAdapter categoryAdapter = this.fragment.getCategoryAdapter();
        // If the adapter is not set yet, the built list is dropped and nothing redraws.
        if (categoryAdapter != null) {
            categoryAdapter.items = items;
            categoryAdapter.notifyDataSetChanged();
        }
    }
}
