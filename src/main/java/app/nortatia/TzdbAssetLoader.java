package app.nortatia;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

public final class TzdbAssetLoader extends ZoneRulesInitializer {

  public final Context                        context;
  public final String                         assetPath;

  public TzdbAssetLoader(final Context context, final String assetPath) {
    this.context = context;
    this.assetPath = assetPath;
  }

  /**
   * Opens the asset, builds the provider from it, and closes the stream even when parsing throws. Close
   * errors are swallowed, and a missing asset becomes IllegalStateException.
   */
  @Override
  protected void initializeProviders() {
    InputStream in = null;
    TzdbZoneRulesProvider prov;
    try {
      in = context.getAssets().open(assetPath);
      prov = new TzdbZoneRulesProvider(in);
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
    ZoneRulesProvider.registerProvider(prov);
  }

}
