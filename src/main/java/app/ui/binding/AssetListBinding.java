/*
 * Binds the asset list screen. inflate() inflates fragment_asset_list, optionally attaches it to
 * parent, and looks up eleven child views by ID in a fixed order. It wraps them with the root in
 * one holder whose public fields give direct access. Each lookup runs only if the previous view
 * was found. The ID being sought is kept in a variable, so a missing view ends the chain and
 * raises a NullPointerException naming the first absent ID. getRoot() returns the inflated root
 * for the caller to use as the screen's content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.talmelor.android.R;

public final class AssetListBinding {
    /**
     * The inflated layout root, which inflate() requires to be a FrameLayout.
     */
    public final FrameLayout rootView;
    public final RecyclerView assetListView;
    public final AppCompatTextView convertCurrencyText;
    public final ImageView favoriteButton;
    public final LinearLayout goBackLayout;
    public final TextView parentAssetNameText;
    public final TextView previousPageNameText;
    public final FrameLayout progressLayout;
    public final ImageView searchCloseButton;
    public final EditText searchEditText;
    public final LinearLayout searchLayout;
    public final TextView stockWarningText;

    /**
     * Parameter order differs from field order, and inflate() passes views in this parameter
     * order. Because several trailing parameters are TextView, or AppCompatTextView as a subclass,
     * swapping two of them would still compile.
     */
    public AssetListBinding(FrameLayout rootView, EditText searchEditText, FrameLayout progressLayout, ImageView favoriteButton, ImageView searchCloseButton, LinearLayout goBackLayout, LinearLayout searchLayout, RecyclerView assetListView, TextView parentAssetNameText, AppCompatTextView convertCurrencyText, TextView previousPageNameText, TextView stockWarningText) {
        this.rootView = rootView;
        this.searchEditText = searchEditText;
        this.progressLayout = progressLayout;
        this.favoriteButton = favoriteButton;
        this.searchCloseButton = searchCloseButton;
        this.goBackLayout = goBackLayout;
        this.searchLayout = searchLayout;
        this.assetListView = assetListView;
        this.parentAssetNameText = parentAssetNameText;
        this.convertCurrencyText = convertCurrencyText;
        this.previousPageNameText = previousPageNameText;
        this.stockWarningText = stockWarningText;
    }

    /**
     * attachToParent only decides whether the root is added to parent afterwards. When it is true,
     * parent must be non-null, or addView throws a NullPointerException.
     */
    public static AssetListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater use parent to build the root's
        // layout parameters without adding it. That keeps adding a separate step under
        // attachToParent.
        View root = inflater.inflate(R.layout.fragment_asset_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is reassigned before every lookup, so at the throw it names the view being sought.
        // For example, if imageViewFavorite is missing, the search stops there and the message
        // carries that ID's resource name, not editTextSearch's.
        int id = R.id.editTextSearch;
        EditText searchEditText = (EditText) root.findViewById(R.id.editTextSearch);
        if (searchEditText != null) {
            id = R.id.frameLayoutProgress;
            FrameLayout progressLayout = (FrameLayout) root.findViewById(R.id.frameLayoutProgress);
            if (progressLayout != null) {
                id = R.id.imageViewFavorite;
                ImageView favoriteButton = (ImageView) root.findViewById(R.id.imageViewFavorite);
                if (favoriteButton != null) {
                    id = R.id.imageViewSearchClose;
                    ImageView searchCloseButton = (ImageView) root.findViewById(R.id.imageViewSearchClose);
                    if (searchCloseButton != null) {
                        id = R.id.linearLayoutGoBack;
                        LinearLayout goBackLayout = (LinearLayout) root.findViewById(R.id.linearLayoutGoBack);
                        if (goBackLayout != null) {
                            id = R.id.linearLayoutSearch;
                            LinearLayout searchLayout = (LinearLayout) root.findViewById(R.id.linearLayoutSearch);
                            if (searchLayout != null) {
                                id = R.id.recyclerViewAssetList;
                                RecyclerView assetListView = (RecyclerView) root.findViewById(R.id.recyclerViewAssetList);
                                if (assetListView != null) {
                                    id = R.id.tetViewParentAssetName;
                                    TextView parentAssetNameText = (TextView) root.findViewById(R.id.tetViewParentAssetName);
                                    if (parentAssetNameText != null) {
                                        id = R.id.textViewConvertCurrency;
                                        AppCompatTextView convertCurrencyText = (AppCompatTextView) root.findViewById(R.id.textViewConvertCurrency);
                                        if (convertCurrencyText != null) {
                                            id = R.id.textViewPreviousPageName;
                                            TextView previousPageNameText = (TextView) root.findViewById(R.id.textViewPreviousPageName);
                                            if (previousPageNameText != null) {
                                                id = R.id.textViewStockWarning;
                                                TextView stockWarningText = (TextView) root.findViewById(R.id.textViewStockWarning);
                                                if (stockWarningText != null) {
                                                    // This point is reached only after all eleven views
                                                    // were found. The cast requires the layout's root to
                                                    // be a FrameLayout, and any other root type throws
                                                    // ClassCastException here.
                                                    return new AssetListBinding((FrameLayout) root, searchEditText, progressLayout, favoriteButton, searchCloseButton,
                                                            goBackLayout, searchLayout, assetListView, parentAssetNameText, convertCurrencyText, previousPageNameText, stockWarningText);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int ID into its
        // package:type/name text for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

  public FrameLayout getRoot() {
    return rootView;
  }
}
