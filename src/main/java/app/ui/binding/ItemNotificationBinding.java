/*
 * Inflates and binds one notification row: inflate builds the item_notification layout and passes
 * its root to bind, which finds the header, title, content and date text views plus two untyped
 * views, viewDivider and viewMargin. Any missing ID stops binding with a NullPointerException that
 * names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmelor.android.R;

public final class ItemNotificationBinding {
  public final LinearLayout rootView;

  public final TextView textViewHeader;

  public final TextView textViewTitle;

  public final TextView textViewContent;

  public final TextView textViewDate;

  /**
   * viewDivider and viewMargin are looked up as plain View, so any view class in the layout
   * satisfies them; only their presence under the ID is checked.
   */
  public final View viewDivider;

  public final View viewMargin;

  public ItemNotificationBinding(LinearLayout rootView, TextView textViewHeader,
      TextView textViewTitle, TextView textViewContent, TextView textViewDate, View viewDivider,
      View viewMargin) {
    this.rootView = rootView;
    this.textViewHeader = textViewHeader;
    this.textViewTitle = textViewTitle;
    this.textViewContent = textViewContent;
    this.textViewDate = textViewDate;
    this.viewDivider = viewDivider;
    this.viewMargin = viewMargin;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The row is inflated with parent but never attached by the inflater, letting parent supply
   * layout params; when attachToParent is true, parent must be non-null, since addView is called
   * on it.
   */
  public static ItemNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNotificationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.textViewHeader;
      TextView textViewHeader = (TextView) rootView.findViewById(id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = (TextView) rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewContent;
      TextView textViewContent = (TextView) rootView.findViewById(id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = (TextView) rootView.findViewById(id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewMargin;
      View viewMargin = rootView.findViewById(id);
      if (viewMargin == null) {
        break missingId;
      }

      // All six lookups passed; the root is cast to LinearLayout, which throws ClassCastException
      // if the layout's root is another type.
      return new ItemNotificationBinding((LinearLayout) rootView, textViewHeader, textViewTitle,
          textViewContent, textViewDate, viewDivider, viewMargin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
