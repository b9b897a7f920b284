/*
 * Wraps a tree with a LinearLayout root, binding a close icon, a title text and a WebView. bind
 * looks them up in order and stops at the first missing id with a NullPointerException naming its
 * resource. Otherwise all three are kept as fields.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talmelor.android.R;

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

  public static WebViewBinding bind(View rootView) {
    int id;
    missingId: {
      // The image with id imageViewClose is stored as iconView. For example, a tree lacking
      // webView still passes the first two checks and fails only at the third.
      id = R.id.imageViewClose;
      ImageView iconView = (ImageView) rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new WebViewBinding((LinearLayout) rootView, iconView, textView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
