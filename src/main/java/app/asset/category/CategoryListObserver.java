package app.asset.category;

import com.talmelor.android.domain.model.common.Category;

import app.ui.assets.picker.AssetPickerAdapter;

import f.r.s;

import java.util.ArrayList;
import java.util.List;

import l.o.b.k_2;

public final class CategoryListObserver implements s {
    public final CategoriesFragment owner;

    public CategoryListObserver(CategoriesFragment categoriesFragment) {
        this.owner = categoriesFragment;
    }

    @Override
    public final void a(Object obj) {
        CategoriesFragment this$0 = this.owner;
        List<Category> list = (List) obj;
        k_2.g(this$0, "this$0");
        // A fresh list is built every time and replaces the adapter items wholesale, so an empty
        // list clears them. With no adapter the result is dropped.
        ArrayList arrayList = new ArrayList();
        k_2.f(list, "categoryList");
        for (Category category : list) {
            arrayList.add(new CategoryItem(category, null, 2));
        }
        AssetPickerAdapter adapter = this$0.getAdapter();
        if (adapter != null) {
            adapter.items = arrayList;
            adapter.a_4.b();
        }
    }
}
