/*
 * Turns a polled asset response into the list items shown for the view model's categoryId. The
 * input Pair holds the response and a currency asset, and that asset is passed through unchanged
 * as the second element of the result. Items are built through the view model's createListItem.
 * The placeholdersLive value decides whether item order comes from the response or from the items
 * already shown. The method also writes polling, dummy and visibility state on the view model.
 */
package app.account;

import com.talmelor.android.R;
import com.talmelor.android.domain.common.TalmelorException;
import com.talmelor.android.domain.model.BaseResponse;
import com.talmelor.android.domain.model.common.Asset;
import app.assets.select.model.AssetListItemModel;
import app.prefs.AppPreferences;
import app.prefs.AssetType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class BuildAssetListFunction implements io.reactivex.functions.Function {
    public final AssetsViewModel viewModel;

    public BuildAssetListFunction(AssetsViewModel portfolioViewModel) {
        this.viewModel = portfolioViewModel;
    }

    @Override
    public final Object apply(Object obj) throws TalmelorException {
        Pair dstr$response$selectedCurrencyUnit = (Pair) obj;
        List assetItems = EmptyList.INSTANCE;
        BaseResponse baseResponse = (BaseResponse) dstr$response$selectedCurrencyUnit.getFirst();
        Asset asset = (Asset) dstr$response$selectedCurrencyUnit.getSecond();
        List result = (List) baseResponse.getResult();
        // Nothing starred under the favourites filter (or its last star just taken off): the list
        // stops polling on its "show all" row alone, which ResetLoadingAction turns back into the
        // whole list. The other polls go on.
        if (result != null && result.isEmpty() && Boolean.TRUE.equals(this.viewModel.hideBalanceLive.getValue())) {
            this.viewModel.isPollingPaused = true;
            this.viewModel.showDummyAsset = true;
            return new Pair<>(Collections.singletonList(new AssetListItemModel(AssetType.OTHER, AppPreferences.DUMMY_ASSET, false)), asset);
        }
        List list;
        // A null result leaves assetItems as the empty list, which then goes through the
        // empty-list check below.
        if (result == null) {
            list = null;
        } else {
            List currentItems = this.viewModel.placeholdersLive.getValue();
            if (currentItems == null) {
                currentItems = assetItems;
            }
            String categoryId = this.viewModel.categoryId;
            // Each item's details flag compares detailsVisibleLive with TRUE, so a null value
            // counts as hidden. The value is read again for each item.
            Boolean detailsVisible = Boolean.TRUE;
            if (currentItems.isEmpty()) {
                // No items yet: build one item per received asset
                ArrayList newItems = new ArrayList<>(result.size());
                Iterator iterator = result.iterator();
                while (iterator.hasNext()) {
                    newItems.add(this.viewModel.createListItem(categoryId, (Asset) iterator.next(),
                            Intrinsics.areEqual(this.viewModel.detailsVisibleLive.getValue(), detailsVisible)));
                }
                list = newItems;
            } else if (!result.isEmpty()) {
                // Keep the order of the current items, refreshed with the received assets
                int capacity = kotlin.collections.MapsKt.mapCapacity(result.size());
                // mapCapacity sizes the map for the result count without rehashing, with a floor
                // of 16.
                LinkedHashMap assetsById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                Iterator iterator = result.iterator();
                while (iterator.hasNext()) {
                    Object received = iterator.next();
                    // When assets share an id, the last one received is kept.
                    assetsById.put(((Asset) received).getId(), received);
                }
                ArrayList updatedItems = new ArrayList<>();
                list = updatedItems;
                Iterator itemIterator = currentItems.iterator();
                while (itemIterator.hasNext()) {
                    Asset updatedAsset = (Asset) assetsById.get(((AssetListItemModel) itemIterator.next()).getAsset().getId());
                    // Current items whose id is missing from the response are dropped, and
                    // received assets not already shown are never added. For example, current [A,
                    // B, C] with received [C, A, D] gives [A, C].
                    if (updatedAsset == null) {
                        continue;
                    }
                    updatedItems.add(this.viewModel.createListItem(categoryId, updatedAsset,
                            Intrinsics.areEqual(this.viewModel.detailsVisibleLive.getValue(), detailsVisible)));
                }
            } else {
                // An empty response with items already shown keeps those items unchanged.
                list = currentItems;
            }
        }
        if (list != null) {
            assetItems = list;
        }
        // An empty list while visible hides the view and is returned. An empty list while already
        // hidden throws TalmelorException with the empty-list message.
        if (assetItems.isEmpty()) {
            if (!this.viewModel.isVisible) {
                throw new TalmelorException(R.string.empty_asset_list_message);
            }
            this.viewModel.setVisible(false, false);
        }
        return new Pair<>(assetItems, asset);
    }
}
