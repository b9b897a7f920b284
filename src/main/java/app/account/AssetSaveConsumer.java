/*
 * Publishes each emitted Asset as the view model's selected asset, then starts asset list polling.
 */
package app.account;

import com.talmelor.android.domain.model.common.Asset;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class AssetSaveConsumer implements Consumer {
    public final AssetsViewModel viewModel;

    public AssetSaveConsumer(AssetsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        Asset asset = (Asset) obj;
        viewModel.selectedAssetEvent.setValue(asset);
        viewModel.startAssetListPolling();
    }
}
