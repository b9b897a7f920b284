package app.notifications;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clears the fragment's dialog reference once the dialog is dismissed, so the fragment no longer
 * holds it.
 */
public final class DismissListener
  implements DialogInterface.OnDismissListener {

  public final NotificationsFragment fragment;

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    NotificationsFragment notificationsFragment = this.fragment;
    int n = NotificationsFragment.DEFAULT_INDEX;
    Intrinsics.checkNotNullParameter(notificationsFragment, "this$0");
    notificationsFragment.dialog = null;
  }

  public DismissListener(NotificationsFragment notificationsFragment) {
    this.fragment = notificationsFragment;
  }
}
