package app.nortatia;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import q.c.a.w.g_2;

public final class TzdbInitializer {

  public static final AtomicBoolean           initialized = new AtomicBoolean();

  public static void initialize(final Context context) {
    // getAndSet makes every later call a no-op, so only the first call builds a loader and
    // registers it.
    if (!initialized.getAndSet(true)) {
      TzdbAssetLoader loader = new TzdbAssetLoader(context, "org/threeten/bp/TZDB.dat");
      if (g_2.a.get()) {
        throw new IllegalStateException("Already initialized");
      }
      if (!g_2.b.compareAndSet(null, loader)) {
        throw new IllegalStateException("Initializer was already set, possibly with a default during initialization");
      }
    }
  }

}
