/*
 * Resolves the Android application context on each get() by asking the injected provider for the
 * application and returning that application's getApplicationContext().
 */
package app.common;

import android.app.Application;
import android.content.Context;

import com.talmelor.android.TalmelorApplication;

import java.util.Objects;

public final class ApplicationContextProvider implements javax.inject.Provider {
	public final AppModule module;

	public final javax.inject.Provider<TalmelorApplication> applicationProvider;

  public ApplicationContextProvider(AppModule module, javax.inject.Provider<TalmelorApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override public Object get() {
    AppModule appModule = module;
    Application application = (TalmelorApplication) applicationProvider.get();
    // Throws NullPointerException when no module was passed in, but only after the application
    // provider has already been called.
    Objects.requireNonNull(appModule);
    Context applicationContext = application.getApplicationContext();
    return applicationContext;
  }
}
