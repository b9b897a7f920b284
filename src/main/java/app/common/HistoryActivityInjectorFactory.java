/*
 * Each get() builds a new HistoryActivitySubcomponentBuilder from the held AppComponent's
 * component field and a null second argument.
 */
package app.common;

import javax.inject.Provider;

public class HistoryActivityInjectorFactory implements Provider<Object> {
	public final AppComponent module;

	public HistoryActivityInjectorFactory(AppComponent module) {
		this.module = module;
	}

	@Override
	public Object get() {
		return new AppComponent.HistoryActivitySubcomponentBuilder(module.component, null);
	}
}
