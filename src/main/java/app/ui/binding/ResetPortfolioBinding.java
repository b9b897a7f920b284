/*
 * Binds a LinearLayout root to a close image view, a portfolio name text view and three reset
 * option text views. bind finds them by ID in that order; the first one missing ends the search,
 * and the thrown NullPointerException carries its resource name. Otherwise the root and all five
 * views go to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmelor.android.R;

public final class ResetPortfolioBinding {
  public final LinearLayout rootView;

  public final ImageView imageViewClose;

  public final TextView textViewPortfolioName;

  public final TextView textViewResetOption1;

  public final TextView textViewResetOption2;

  public final TextView textViewResetOption3;

  public ResetPortfolioBinding(LinearLayout rootView, ImageView imageViewClose,
      TextView textViewPortfolioName, TextView textViewResetOption1, TextView textViewResetOption2,
      TextView textViewResetOption3) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.textViewPortfolioName = textViewPortfolioName;
    this.textViewResetOption1 = textViewResetOption1;
    this.textViewResetOption2 = textViewResetOption2;
    this.textViewResetOption3 = textViewResetOption3;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ResetPortfolioBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup and read only after the block, so it holds the ID whose
    // lookup returned null. If the first four are found and textViewResetOption3 is not, the
    // message names textViewResetOption3.
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = (ImageView) rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.textViewPortfolioName;
      TextView textViewPortfolioName = (TextView) rootView.findViewById(id);
      if (textViewPortfolioName == null) {
        break missingId;
      }

      id = R.id.textViewResetOption1;
      TextView textViewResetOption1 = (TextView) rootView.findViewById(id);
      if (textViewResetOption1 == null) {
        break missingId;
      }

      id = R.id.textViewResetOption2;
      TextView textViewResetOption2 = (TextView) rootView.findViewById(id);
      if (textViewResetOption2 == null) {
        break missingId;
      }

      id = R.id.textViewResetOption3;
      TextView textViewResetOption3 = (TextView) rootView.findViewById(id);
      if (textViewResetOption3 == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ResetPortfolioBinding((LinearLayout) rootView, imageViewClose,
          textViewPortfolioName, textViewResetOption1, textViewResetOption2, textViewResetOption3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
