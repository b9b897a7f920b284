/*
 * Resets the add-asset form each time the observed Boolean changes. It clears the amount, amount
 * fraction, unit cost and unit cost fraction fields, then calls setupChildFragment and
 * bindAssetToViews on the fragment. The Boolean's value is never read, so true and false both
 * trigger the reset.
 */
package app.asset.history;

import android.text.Editable;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import app.ui.binding.AddAssetBinding;

import com.talmelor.android.ui.screen.addasset.AddAssetFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ResetFormObserver implements Observer {
    public final AddAssetFragment fragment;

    public ResetFormObserver(AddAssetFragment addAssetFragment) {
        this.fragment = addAssetFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean value = (Boolean) obj;
        EditText textBox;
        EditText textBox2;
        EditText textBox3;
        EditText textBox4;
        AddAssetBinding addAssetBinding = fragment.binding;
        Editable editable = null;
        // Each field is cleared only when the binding and that field exist, so a reset after the
        // view is gone leaves the fields alone.
        Editable text = (addAssetBinding == null || (textBox = addAssetBinding.editTextAmount) == null) ? null : textBox.getText();
        if (text != null) {
            text.clear();
        }
        AddAssetBinding addAssetBinding2 = fragment.binding;
        Editable text2 = (addAssetBinding2 == null || (textBox2 = addAssetBinding2.editTextAmountFraction) == null) ? null : textBox2.getText();
        if (text2 != null) {
            text2.clear();
        }
        AddAssetBinding addAssetBinding3 = fragment.binding;
        Editable text3 = (addAssetBinding3 == null || (textBox3 = addAssetBinding3.editTextUnitCostOptional) == null) ? null : textBox3.getText();
        if (text3 != null) {
            text3.clear();
        }
        AddAssetBinding addAssetBinding4 = fragment.binding;
        if (addAssetBinding4 != null && (textBox4 = addAssetBinding4.editTextUnitCostOptionalFraction) != null) {
            editable = textBox4.getText();
        }
        if (editable != null) {
            editable.clear();
        }
        // The fields are emptied before the child fragment is set up and the asset is bound to the
        // views again.
        fragment.setupChildFragment();
        fragment.bindAssetToViews();
    }
}
