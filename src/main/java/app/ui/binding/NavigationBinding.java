/*
 * Holds a LinearLayout root and five image views handed in by the caller; the class has no lookup
 * method, so the constructor is the way to build it, and it stores its arguments without any null
 * check.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

public final class NavigationBinding {
  public final LinearLayout rootView;

  public final AppCompatImageView assets;

  public final AppCompatImageView home;

  public final AppCompatImageView notifications;

  public final AppCompatImageView profitLoss;

  public final AppCompatImageView settings;

  public NavigationBinding(LinearLayout rootView, AppCompatImageView assets,
      AppCompatImageView home, AppCompatImageView notifications, AppCompatImageView profitLoss,
      AppCompatImageView settings) {
    this.rootView = rootView;
    this.assets = assets;
    this.home = home;
    this.notifications = notifications;
    this.profitLoss = profitLoss;
    this.settings = settings;
  }

  public LinearLayout getRoot() {
    return rootView;
  }
}
