/*
 * Each get() builds a new MainActivitySubcomponentBuilder from the held AppComponent's component
 * field and a null second argument.
 */
package app.common;

import javax.inject.Provider;

public class MainActivityInjectorFactory implements Provider<Object> {
	public final AppComponent module;

	public MainActivityInjectorFactory(AppComponent module) {
		this.module = module;
	}

	@Override
	public Object get() {
		return new AppComponent.MainActivitySubcomponentBuilder(module.component, null);
	}
}
