package app.account;

import com.talmelor.android.domain.model.common.Asset;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class AssetSaveConsumer implements Consumer {
    public final AssetsViewModel viewModel;

    public AssetSaveConsumer(AssetsViewModel assetsViewModel) {
        this.viewModel = assetsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        AssetsViewModel assetsViewModel = this.viewModel;
        Asset asset = (Asset) obj;
        Intrinsics.checkNotNullParameter(assetsViewModel, "this$0");
        assetsViewModel.selectedAssetEvent.setValue(asset);
        assetsViewModel.startAssetListPolling();
    }
}
