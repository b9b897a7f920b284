/*
 * Each get() builds a new OnBoardingActivitySubcomponentBuilder from the held AppComponent's
 * component field and a null second argument.
 */
package app.common;

import javax.inject.Provider;

public class OnBoardingActivityInjectorFactory implements Provider<Object> {
	public final AppComponent module;

	public OnBoardingActivityInjectorFactory(AppComponent module) {
		this.module = module;
	}

	@Override
	public Object get() {
		return new AppComponent.OnBoardingActivitySubcomponentBuilder(module.component, null);
	}
}
