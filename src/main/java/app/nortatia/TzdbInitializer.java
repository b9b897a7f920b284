package app.nortatia;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import org.threeten.bp.zone.ZoneRulesInitializer;

public final class TzdbInitializer {

  public static final AtomicBoolean           initialized = new AtomicBoolean();

  public static void initialize(final Context context) {
    // getAndSet makes every later call a no-op, so only the first call builds a loader and
    // registers it.
    if (!initialized.getAndSet(true)) {
      TzdbAssetLoader loader = new TzdbAssetLoader(context, "org/threeten/bp/TZDB.dat");
      // Throws IllegalStateException when the zone rules were already initialized or another
      // initializer was set.
      ZoneRulesInitializer.setInitializer(loader);
    }
  }

}
