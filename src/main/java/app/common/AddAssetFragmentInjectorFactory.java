/*
 * Supplies a fresh AddAssetFragmentSubcomponentBuilder on every get(), wired with the held
 * MainActivitySubcomponent's component and parent references plus null; nothing is cached.
 */
package app.common;

import javax.inject.Provider;

public class AddAssetFragmentInjectorFactory implements Provider<Object> {
	public final AppComponent.MainActivitySubcomponent parent;

	public AddAssetFragmentInjectorFactory(AppComponent.MainActivitySubcomponent parent) {
		this.parent = parent;
	}

	@Override
	public Object get() {
		return new AppComponent.MainActivitySubcomponent.AddAssetFragmentSubcomponentBuilder(
				parent.component, parent.parent, null);
	}
}
