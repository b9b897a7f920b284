/*
 * When the dialog is dismissed, clears the fragment's dialog reference so it no longer holds the
 * closed dialog.
 */
package app.notifications;

import android.content.DialogInterface;

public final class DismissListener
  implements DialogInterface.OnDismissListener {

  public final NotificationsFragment fragment;

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    fragment.dialog = null;
  }

  public DismissListener(NotificationsFragment notificationsFragment) {
    this.fragment = notificationsFragment;
  }
}
