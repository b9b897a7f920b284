/*
 * Binds the support dialog layout: close and send icons plus mail and message input fields.
 * inflate creates the layout and hands it to bind, which resolves the four children in declaration
 * order and throws on the first absent one, naming it by resource name. bind can also wrap a view
 * inflated elsewhere, but the root must be a LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talmelor.android.R;

public final class LayoutDialogSupportBinding {
  public final LinearLayout rootView;

  public final ImageView imageViewClose;

  public final ImageView imageViewSend;

  public final EditText editTextSupportMail;

  public final EditText editTextSupportMessage;

  /**
   * No validation happens here; bind is what ensures each view is non-null before calling this.
   */
  public LayoutDialogSupportBinding(LinearLayout rootView, ImageView imageViewClose,
      ImageView imageViewSend, EditText editTextSupportMail, EditText editTextSupportMessage) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.imageViewSend = imageViewSend;
    this.editTextSupportMail = editTextSupportMail;
    this.editTextSupportMessage = editTextSupportMessage;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutDialogSupportBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static LayoutDialogSupportBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutDialogSupportBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = (ImageView) rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageViewSend;
      ImageView imageViewSend = (ImageView) rootView.findViewById(id);
      if (imageViewSend == null) {
        break missingId;
      }

      id = R.id.editTextSupportMail;
      // Both inputs are cast to EditText, so the layout must declare editable text fields under
      // these IDs, or a ClassCastException results.
      EditText editTextSupportMail = (EditText) rootView.findViewById(id);
      if (editTextSupportMail == null) {
        break missingId;
      }

      id = R.id.editTextSupportMessage;
      EditText editTextSupportMessage = (EditText) rootView.findViewById(id);
      if (editTextSupportMessage == null) {
        break missingId;
      }

      return new LayoutDialogSupportBinding((LinearLayout) rootView, imageViewClose, imageViewSend,
          editTextSupportMail, editTextSupportMessage);
    }
    // The message uses the resource name, for example editTextSupportMessage's when only that
    // field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
