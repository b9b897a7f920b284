package app.ui.binding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds an icon, a label and a WebView under a LinearLayout root, with no checks on any argument.
 */
public final class WebViewBinding {
  public final LinearLayout rootView;

  public final ImageView iconView;

  public final TextView textView;

  public final WebView webView;

  public WebViewBinding(LinearLayout rootView, ImageView iconView,
      TextView textView, WebView webView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.textView = textView;
    this.webView = webView;
  }
}
