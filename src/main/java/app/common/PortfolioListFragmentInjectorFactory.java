/*
 * Supplies a fresh AssetDetailSubcomponentBuilder on every get(), wired with the held
 * MainActivitySubcomponent's component and parent references plus null; nothing is cached or
 * shared between calls.
 */
package app.common;

import javax.inject.Provider;

public class PortfolioListFragmentInjectorFactory implements Provider<Object> {
	public final AppComponent.MainActivitySubcomponent parent;

	public PortfolioListFragmentInjectorFactory(AppComponent.MainActivitySubcomponent parent) {
		this.parent = parent;
	}

	@Override
	public Object get() {
		return new AppComponent.MainActivitySubcomponent.AssetDetailSubcomponentBuilder(
				parent.component, parent.parent, null);
	}
}
