/*
 * Turns a successful category-list response into the value of CategoryListViewModel's categories
 * LiveData.
 */
package app.customasset.category;

import com.talmelor.android.domain.model.BaseResponse;
import com.talmelor.android.domain.model.customasset.EditableCategory;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import io.reactivex.functions.Consumer;

import kotlin.collections.EmptyList;

public final class AssetListResponseConsumer implements Consumer<BaseResponse<? extends List<? extends EditableCategory>>> {

    public final CategoryListViewModel viewModel;

    public AssetListResponseConsumer(CategoryListViewModel categoryListViewModel) {
        this.viewModel = categoryListViewModel;
    }

    @Override
    public final void accept(BaseResponse<? extends List<? extends EditableCategory>> baseResponse) {
        MutableLiveData categories = viewModel.categories;
        List result = baseResponse.getResult();
        // A null result becomes an empty list, so observers such as AssetListObserver get a list
        // rather than null from this path. LiveData.setValue must run on the main thread, so the
        // stream has to deliver its results there.
        categories.setValue(result == null ? EmptyList.INSTANCE : result);
    }
}
