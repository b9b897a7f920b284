package app.nortatia;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import q.c.a.w.c;
import q.c.a.w.g_2;
import q.c.a.w.h_2;

public final class TzdbAssetLoader extends g_2 {

  public final Context                        context;
  public final String                         assetPath;

  public TzdbAssetLoader(final Context context, final String assetPath) {
    this.context = context;
    this.assetPath = assetPath;
  }

  /**
   * Opens the asset, builds c from it, and closes the stream even when parsing throws. Close
   * errors are swallowed, and a missing asset becomes IllegalStateException.
   */
  @Override
  public void a() {
    InputStream in = null;
    c prov;
    try {
      in = context.getAssets().open(assetPath);
      prov = new c(in);
    } catch (final IOException ex) {
      throw new IllegalStateException(assetPath + " missing from assets", ex);
    } finally {
      if (in != null) {
        try {
          in.close();
        } catch (final IOException ex) {
          // ignore
        }
      }
    }
    // Registration runs only after the stream has been closed.
    h_2.d(prov);
  }

}
