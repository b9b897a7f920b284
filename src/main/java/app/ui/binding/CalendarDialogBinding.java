/*
 * Builds and binds a calendar dialog view: the one-argument inflate delegates to the
 * three-argument form with no parent, which inflates the calendar_dialog layout, optionally adds
 * it to a parent, and passes the root to bind. bind locates the close image, four year and month
 * stepper images, five text views and two MaterialCalendarView widgets, failing with a
 * NullPointerException on the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.talmelor.android.R;

public final class CalendarDialogBinding {
  public final LinearLayout rootView;

  public final ImageView imageViewClose;

  public final ImageView imageViewYearDecrease;

  public final ImageView imageViewYearIncrease;

  public final ImageView imageViewMonthDecrease;

  public final ImageView imageViewMonthIncrease;

  public final TextView textViewStartDate;

  public final TextView textViewEndDate;

  public final TextView textViewYear;

  public final TextView textViewMonth;

  public final TextView textViewDone;

  /**
   * Two separate calendar widgets are kept; nothing in this holder links their selections, so any
   * coordination between them is up to the caller.
   */
  public final MaterialCalendarView calendarViewFirst;

  public final MaterialCalendarView calendarViewSecond;

  public CalendarDialogBinding(LinearLayout rootView, ImageView imageViewClose,
      ImageView imageViewYearDecrease, ImageView imageViewYearIncrease,
      ImageView imageViewMonthDecrease, ImageView imageViewMonthIncrease,
      TextView textViewStartDate, TextView textViewEndDate, TextView textViewYear,
      TextView textViewMonth, TextView textViewDone, MaterialCalendarView calendarViewFirst,
      MaterialCalendarView calendarViewSecond) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.imageViewYearDecrease = imageViewYearDecrease;
    this.imageViewYearIncrease = imageViewYearIncrease;
    this.imageViewMonthDecrease = imageViewMonthDecrease;
    this.imageViewMonthIncrease = imageViewMonthIncrease;
    this.textViewStartDate = textViewStartDate;
    this.textViewEndDate = textViewEndDate;
    this.textViewYear = textViewYear;
    this.textViewMonth = textViewMonth;
    this.textViewDone = textViewDone;
    this.calendarViewFirst = calendarViewFirst;
    this.calendarViewSecond = calendarViewSecond;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * own layout_width and layout_height attributes are not applied to it.
   */
  public static CalendarDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CalendarDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent and bind gets the right view; parent must be non-null when attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.calendar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CalendarDialogBinding bind(View rootView) {
    int id;
    // Ordered lookup: if only calendarViewSecond is absent, the first eleven lookups succeed, id
    // becomes R.id.calendarViewSecond, and the exception names that view.
    missingId: {
      id = R.id.imageViewClose;
      ImageView imageViewClose = (ImageView) rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageViewYearDecrease;
      ImageView imageViewYearDecrease = (ImageView) rootView.findViewById(id);
      if (imageViewYearDecrease == null) {
        break missingId;
      }

      id = R.id.imageViewYearIncrease;
      ImageView imageViewYearIncrease = (ImageView) rootView.findViewById(id);
      if (imageViewYearIncrease == null) {
        break missingId;
      }

      id = R.id.imageViewMonthDecrease;
      ImageView imageViewMonthDecrease = (ImageView) rootView.findViewById(id);
      if (imageViewMonthDecrease == null) {
        break missingId;
      }

      id = R.id.imageViewMonthIncrease;
      ImageView imageViewMonthIncrease = (ImageView) rootView.findViewById(id);
      if (imageViewMonthIncrease == null) {
        break missingId;
      }

      id = R.id.textViewStartDate;
      TextView textViewStartDate = (TextView) rootView.findViewById(id);
      if (textViewStartDate == null) {
        break missingId;
      }

      id = R.id.textViewEndDate;
      TextView textViewEndDate = (TextView) rootView.findViewById(id);
      if (textViewEndDate == null) {
        break missingId;
      }

      id = R.id.textViewYear;
      TextView textViewYear = (TextView) rootView.findViewById(id);
      if (textViewYear == null) {
        break missingId;
      }

      id = R.id.textViewMonth;
      TextView textViewMonth = (TextView) rootView.findViewById(id);
      if (textViewMonth == null) {
        break missingId;
      }

      id = R.id.textViewDone;
      TextView textViewDone = (TextView) rootView.findViewById(id);
      if (textViewDone == null) {
        break missingId;
      }

      id = R.id.calendarViewFirst;
      MaterialCalendarView calendarViewFirst = (MaterialCalendarView) rootView.findViewById(id);
      if (calendarViewFirst == null) {
        break missingId;
      }

      id = R.id.calendarViewSecond;
      MaterialCalendarView calendarViewSecond = (MaterialCalendarView) rootView.findViewById(id);
      if (calendarViewSecond == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CalendarDialogBinding((LinearLayout) rootView, imageViewClose,
          imageViewYearDecrease, imageViewYearIncrease, imageViewMonthDecrease,
          imageViewMonthIncrease, textViewStartDate, textViewEndDate, textViewYear, textViewMonth,
          textViewDone, calendarViewFirst, calendarViewSecond);
    }
    // Converts the failed ID into its resource name for the message; Resources.getResourceName
    // throws NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
