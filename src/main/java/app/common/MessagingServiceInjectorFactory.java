/*
 * Each get() builds a new MessagingServiceSubcomponentBuilder from the held AppComponent's
 * component field and a null second argument.
 */
package app.common;

import javax.inject.Provider;

public class MessagingServiceInjectorFactory implements Provider<Object> {
	public final AppComponent module;

	public MessagingServiceInjectorFactory(AppComponent module) {
		this.module = module;
	}

	@Override
	public Object get() {
		return new AppComponent.MessagingServiceSubcomponentBuilder(module.component, null);
	}
}
