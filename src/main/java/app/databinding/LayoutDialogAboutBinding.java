/*
 * Gives typed access to the close icon, founder row and data-providers text of the about dialog
 * layout. Both inflate overloads funnel into bind, which looks up each required child by ID and
 * throws on the first one that is absent, so a returned binding never holds a null view. The root
 * passed to bind must be a LinearLayout, since it is cast directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmelor.android.R;

public final class LayoutDialogAboutBinding {
  public final LinearLayout rootView;

  public final ImageView imageViewClose;

  public final LinearLayout linearLayoutFounder;

  public final TextView textViewDataProviders;

  public LayoutDialogAboutBinding(LinearLayout rootView, ImageView imageViewClose,
      LinearLayout linearLayoutFounder, TextView textViewDataProviders) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.linearLayoutFounder = linearLayoutFounder;
    this.textViewDataProviders = textViewDataProviders;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutDialogAboutBinding inflate(LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static LayoutDialogAboutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent but unattached lets the parent supply layout params, and
    // attaching is then done by hand. As a result, a null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.layout_dialog_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutDialogAboutBinding bind(View rootView) {
    int id;
    // Any missing view breaks out of this labeled block to the shared error path, with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = (ImageView) rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.linearLayoutFounder;
      LinearLayout linearLayoutFounder = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutFounder == null) {
        break missingId;
      }

      id = R.id.textViewDataProviders;
      TextView textViewDataProviders = (TextView) rootView.findViewById(id);
      if (textViewDataProviders == null) {
        break missingId;
      }

      return new LayoutDialogAboutBinding((LinearLayout) rootView, imageViewClose,
          linearLayoutFounder, textViewDataProviders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
