/*
 * Binds an inflated LinearLayout to the six views it needs: two image views, two text views, an
 * edit text and a material switch. bind looks them up in a fixed order and stops at the first one
 * missing; otherwise it passes all six to the constructor, which stores them as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talmelor.android.R;

public final class PortfolioEditBinding {
  public final LinearLayout rootView;

  public final ImageView imageViewClose;

  public final ImageView imageViewDelete;

  public final TextView textViewTitle;

  public final TextView textViewSavePortfolio;

  public final EditText editTextPortfolioName;

  public final SwitchMaterial switchViewConsolidate;

  public PortfolioEditBinding(LinearLayout rootView, ImageView imageViewClose,
      ImageView imageViewDelete, TextView textViewTitle, TextView textViewSavePortfolio,
      EditText editTextPortfolioName, SwitchMaterial switchViewConsolidate) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.imageViewDelete = imageViewDelete;
    this.textViewTitle = textViewTitle;
    this.textViewSavePortfolio = textViewSavePortfolio;
    this.editTextPortfolioName = editTextPortfolioName;
    this.switchViewConsolidate = switchViewConsolidate;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static PortfolioEditBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup, so when a break leaves this block, id names the view
    // that was not found. For example, if imageViewClose is found but imageViewDelete is not, the
    // message ends with the resource name of imageViewDelete, in package:id/imageViewDelete form.
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = (ImageView) rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageViewDelete;
      ImageView imageViewDelete = (ImageView) rootView.findViewById(id);
      if (imageViewDelete == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = (TextView) rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewSavePortfolio;
      TextView textViewSavePortfolio = (TextView) rootView.findViewById(id);
      if (textViewSavePortfolio == null) {
        break missingId;
      }

      id = R.id.editTextPortfolioName;
      EditText editTextPortfolioName = (EditText) rootView.findViewById(id);
      if (editTextPortfolioName == null) {
        break missingId;
      }

      id = R.id.switchViewConsolidate;
      SwitchMaterial switchViewConsolidate = (SwitchMaterial) rootView.findViewById(id);
      if (switchViewConsolidate == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here even when all six children were found.
      return new PortfolioEditBinding((LinearLayout) rootView, imageViewClose, imageViewDelete,
          textViewTitle, textViewSavePortfolio, editTextPortfolioName, switchViewConsolidate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
