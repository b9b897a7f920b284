/*
 * Each get() builds a new SplashActivitySubcomponentBuilder from the held AppComponent's component
 * field and a null second argument.
 */
package app.common;

import javax.inject.Provider;

public class SplashActivityInjectorFactory implements Provider<Object> {
	public final AppComponent module;

	public SplashActivityInjectorFactory(AppComponent module) {
		this.module = module;
	}

	@Override
	public Object get() {
		return new AppComponent.SplashActivitySubcomponentBuilder(module.component, null);
	}
}
