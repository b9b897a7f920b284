/*
 * Turns each emitted list of categories into picker rows and gives them to the owning fragment's
 * adapter, replacing what it showed before. Each Category is wrapped in a CategoryItem with a null
 * second argument, in the order received.
 */
package app.asset.category;

import com.talmelor.android.domain.model.common.Category;

import app.ui.assets.picker.AssetPickerAdapter;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryListObserver implements Observer {
    public final CategoriesFragment owner;

    public CategoryListObserver(CategoriesFragment categoriesFragment) {
        this.owner = categoriesFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List<Category> list = (List) obj;
        ArrayList arrayList = new ArrayList();
        Intrinsics.checkNotNullExpressionValue(list, "categoryList");
        for (Category category : list) {
            arrayList.add(new CategoryItem(category, null));
        }
        AssetPickerAdapter adapter = owner.getAdapter();
        // With no adapter yet, the built rows are dropped and nothing is displayed.
        if (adapter != null) {
            adapter.items = arrayList;
            adapter.notifyDataSetChanged();
        }
    }
}
