package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.talmelor.android.R;

/**
 * Views of the add / update asset screen (fragment_add_asset), stored as found.
 */
public final class AddAssetBinding {
    public final LinearLayout rootView;
    public final ScrollView scrollView;
    public final LinearLayout linearLayoutGoBack;
    public final EditText editTextAmount;
    public final EditText editTextAmountFraction;
    public final EditText editTextUnitCostOptional;
    public final EditText editTextUnitCostOptionalFraction;
    public final TextView textViewAmountUnit;
    public final TextView textViewAssetName;
    public final TextView textViewPortfolioName;
    public final TextView textViewAddAsset;
    public final TextView textViewUnitCostOptionalUnit;
    public final TextView textViewSave;
    public final TextView textViewAverageUnitCost;
    public final TextView textViewAverageUnitCostLabel;
    public final TextView textViewCurrentAmount;
    public final TextView textViewAdd;
    public final TextView textViewRemove;
    public final LinearLayout linearLayoutCurrentAmount;
    public final LinearLayout linearLayoutAddRemove;
    public final LinearLayout linearLayoutUnitCostEditOptional;
    public final LinearLayout linearLayoutUnitCostEdit;
    public final ImageView imageViewRemoveAll;
    public final ImageView imageViewAdd;
    public final ImageView imageViewRemove;
    public final ImageView imageViewAverageUnitCost;
    public final FrameLayout frameLayoutEmpty;

    public AddAssetBinding(LinearLayout rootView, ScrollView scrollView, LinearLayout linearLayoutGoBack, EditText editTextAmount, EditText editTextAmountFraction, EditText editTextUnitCostOptional, EditText editTextUnitCostOptionalFraction, TextView textViewAmountUnit, TextView textViewAssetName, TextView textViewPortfolioName, TextView textViewAddAsset, TextView textViewUnitCostOptionalUnit, TextView textViewSave, TextView textViewAverageUnitCost, TextView textViewAverageUnitCostLabel, TextView textViewCurrentAmount, TextView textViewAdd, TextView textViewRemove, LinearLayout linearLayoutCurrentAmount, LinearLayout linearLayoutAddRemove, LinearLayout linearLayoutUnitCostEditOptional, LinearLayout linearLayoutUnitCostEdit, ImageView imageViewRemoveAll, ImageView imageViewAdd, ImageView imageViewRemove, ImageView imageViewAverageUnitCost, FrameLayout frameLayoutEmpty) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.linearLayoutGoBack = linearLayoutGoBack;
        this.editTextAmount = editTextAmount;
        this.editTextAmountFraction = editTextAmountFraction;
        this.editTextUnitCostOptional = editTextUnitCostOptional;
        this.editTextUnitCostOptionalFraction = editTextUnitCostOptionalFraction;
        this.textViewAmountUnit = textViewAmountUnit;
        this.textViewAssetName = textViewAssetName;
        this.textViewPortfolioName = textViewPortfolioName;
        this.textViewAddAsset = textViewAddAsset;
        this.textViewUnitCostOptionalUnit = textViewUnitCostOptionalUnit;
        this.textViewSave = textViewSave;
        this.textViewAverageUnitCost = textViewAverageUnitCost;
        this.textViewAverageUnitCostLabel = textViewAverageUnitCostLabel;
        this.textViewCurrentAmount = textViewCurrentAmount;
        this.textViewAdd = textViewAdd;
        this.textViewRemove = textViewRemove;
        this.linearLayoutCurrentAmount = linearLayoutCurrentAmount;
        this.linearLayoutAddRemove = linearLayoutAddRemove;
        this.linearLayoutUnitCostEditOptional = linearLayoutUnitCostEditOptional;
        this.linearLayoutUnitCostEdit = linearLayoutUnitCostEdit;
        this.imageViewRemoveAll = imageViewRemoveAll;
        this.imageViewAdd = imageViewAdd;
        this.imageViewRemove = imageViewRemove;
        this.imageViewAverageUnitCost = imageViewAverageUnitCost;
        this.frameLayoutEmpty = frameLayoutEmpty;
    }

    public View getRoot() {
        return rootView;
    }

    public static AddAssetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_add_asset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddAssetBinding bind(View root) {
        return new AddAssetBinding((LinearLayout) root,
                (ScrollView) root.findViewById(R.id.scrollView),
                (LinearLayout) root.findViewById(R.id.linearLayoutGoBack),
                (EditText) root.findViewById(R.id.editTextAmount),
                (EditText) root.findViewById(R.id.editTextAmountFraction),
                (EditText) root.findViewById(R.id.editTextUnitCostOptional),
                (EditText) root.findViewById(R.id.editTextUnitCostOptionalFraction),
                (TextView) root.findViewById(R.id.textViewAmountUnit),
                (TextView) root.findViewById(R.id.textViewAssetName),
                (TextView) root.findViewById(R.id.textViewPortfolioName),
                (TextView) root.findViewById(R.id.textViewAddAsset),
                (TextView) root.findViewById(R.id.textViewUnitCostOptionalUnit),
                (TextView) root.findViewById(R.id.textViewSave),
                (TextView) root.findViewById(R.id.textViewAverageUnitCost),
                (TextView) root.findViewById(R.id.textViewAverageUnitCostLabel),
                (TextView) root.findViewById(R.id.textViewCurrentAmount),
                (TextView) root.findViewById(R.id.textViewAdd),
                (TextView) root.findViewById(R.id.textViewRemove),
                (LinearLayout) root.findViewById(R.id.linearLayoutCurrentAmount),
                (LinearLayout) root.findViewById(R.id.linearLayoutAddRemove),
                (LinearLayout) root.findViewById(R.id.linearLayoutUnitCostEditOptional),
                (LinearLayout) root.findViewById(R.id.linearLayoutUnitCostEdit),
                (ImageView) root.findViewById(R.id.imageViewRemoveAll),
                (ImageView) root.findViewById(R.id.imageViewAdd),
                (ImageView) root.findViewById(R.id.imageViewRemove),
                (ImageView) root.findViewById(R.id.imageViewAverageUnitCost),
                (FrameLayout) root.findViewById(R.id.frameLayoutEmpty));
    }
}
