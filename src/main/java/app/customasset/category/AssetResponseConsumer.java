/*
 * Handles a custom-asset response for AssetEditorViewModel. A present result becomes the asset
 * LiveData value, and a null result is reported as an error instead.
 */
package app.customasset.category;

import com.talmelor.android.R;
import com.talmelor.android.domain.model.BaseResponse;
import com.talmelor.android.domain.model.customasset.CustomAsset;

import app.common.LiveDataHelper;

import io.reactivex.functions.Consumer;

public final class AssetResponseConsumer implements Consumer<BaseResponse<? extends CustomAsset>> {

    public final AssetEditorViewModel viewModel;

    public AssetResponseConsumer(AssetEditorViewModel assetEditorViewModel) {
        this.viewModel = assetEditorViewModel;
    }

    @Override
    public final void accept(BaseResponse<? extends CustomAsset> baseResponse) {
        CustomAsset result = baseResponse.getResult();
        // A missing result becomes the empty-result string resource. It goes to the same errors
        // LiveData that AssetErrorConsumer fills with thrown failures, so both kinds of failure
        // arrive on one LiveData.
        if (result == null) {
            LiveDataHelper.postErrorMessage(R.string.empty_result_error_message, viewModel.errors);
        } else {
            // Only a non-null asset reaches asset.
            viewModel.asset.setValue(result);
        }
    }
}
