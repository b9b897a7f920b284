/*
 * Holds typed references to the chart tabs layout: a FrameLayout root, a code entry field, close
 * and copy icons, source and target device rows, a tab layout and three text views. Both inflate
 * overloads build the tree and hand it to bind, which looks up nine views one after another and
 * stops at the first one missing. The one-argument overload passes null and false, so its result
 * is never attached and gets no layout params derived from a parent.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.talmelor.android.R;

public final class ChartTabsBinding {
  public final FrameLayout rootView;

  public final EditText editTextCode;

  public final ImageView imageViewClose;

  public final ImageView imageViewCopy;

  public final LinearLayout linearLayoutSourceDevice;

  public final LinearLayout linearLayoutTargetDevice;

  public final TabLayout tablayout;

  public final TextView textViewDesc;

  public final TextView textViewSave;

  public final TextView textViewToken;

  /**
   * Stores each argument as given, with no null checks. bind calls it only after every lookup has
   * succeeded, but a direct caller can pass nulls.
   */
  public ChartTabsBinding(FrameLayout rootView, EditText editTextCode,
      ImageView imageViewClose, ImageView imageViewCopy,
      LinearLayout linearLayoutSourceDevice, LinearLayout linearLayoutTargetDevice,
      TabLayout tablayout, TextView textViewDesc, TextView textViewSave,
      TextView textViewToken) {
    this.rootView = rootView;
    this.editTextCode = editTextCode;
    this.imageViewClose = imageViewClose;
    this.imageViewCopy = imageViewCopy;
    this.linearLayoutSourceDevice = linearLayoutSourceDevice;
    this.linearLayoutTargetDevice = linearLayoutTargetDevice;
    this.tablayout = tablayout;
    this.textViewDesc = textViewDesc;
    this.textViewSave = textViewSave;
    this.textViewToken = textViewToken;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ChartTabsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChartTabsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching the root. addView then attaches it, and throws if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.chart_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChartTabsBinding bind(View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id at
    // the first missing view. For example, if the tab layout is absent, the five lookups before it
    // succeed and the error names tablayout, while the three text views are never searched.
    missingId: {
      id = R.id.editTextCode;
      EditText editTextCode = (EditText) rootView.findViewById(id);
      if (editTextCode == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = (ImageView) rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageViewCopy;
      ImageView imageViewCopy = (ImageView) rootView.findViewById(id);
      if (imageViewCopy == null) {
        break missingId;
      }

      id = R.id.linearLayoutSourceDevice;
      LinearLayout linearLayoutSourceDevice = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutSourceDevice == null) {
        break missingId;
      }

      id = R.id.linearLayoutTargetDevice;
      LinearLayout linearLayoutTargetDevice = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutTargetDevice == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = (TabLayout) rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.textViewDesc;
      TextView textViewDesc = (TextView) rootView.findViewById(id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.textViewSave;
      TextView textViewSave = (TextView) rootView.findViewById(id);
      if (textViewSave == null) {
        break missingId;
      }

      id = R.id.textViewToken;
      TextView textViewToken = (TextView) rootView.findViewById(id);
      if (textViewToken == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all nine views are found. A root of the wrong type
      // therefore shows up as ClassCastException rather than as the missing-view error.
      return new ChartTabsBinding((FrameLayout) rootView, editTextCode, imageViewClose,
          imageViewCopy, linearLayoutSourceDevice, linearLayoutTargetDevice, tablayout,
          textViewDesc, textViewSave, textViewToken);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
