package app.common;

import android.app.Application;
import android.content.Context;

import com.talmelor.android.TalmelorApplication;

import java.util.Objects;

import l.o.b.k_2;

/**
 * Supplies the application-wide Context taken from the injected application object.
 */
public final class ApplicationContextProvider implements k.a.a {
	public final AppInfo module;

	public final k.a.a<TalmelorApplication> applicationProvider;

  public ApplicationContextProvider(AppInfo module, k.a.a<TalmelorApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override public Object get() {
    AppInfo appInfo = module;
    Application application = (TalmelorApplication) applicationProvider.get();
    // Fails fast if the module is null, even though its value is not otherwise used here.
    Objects.requireNonNull(appInfo);
		k_2.g(application, "application");
    // Returns the application context rather than the Application itself, so callers hold a
    // process-lifetime Context.
    Context applicationContext = application.getApplicationContext();
		k_2.f(applicationContext, "application.applicationContext");
    return applicationContext;
  }
}
