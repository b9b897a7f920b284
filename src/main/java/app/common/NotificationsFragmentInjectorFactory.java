package app.common;

import javax.inject.Provider;

/**
 * Each get() returns a new CustomAsset builder sharing the parent's component and parent
 * references; nothing is cached.
 */
public class NotificationsFragmentInjectorFactory implements Provider<Object> {
	public final AppComponent.MainActivitySubcomponent parent;

	public NotificationsFragmentInjectorFactory(AppComponent.MainActivitySubcomponent parent) {
		this.parent = parent;
	}

	@Override
	public Object get() {
		return new AppComponent.MainActivitySubcomponent.CustomAssetSubcomponentBuilder(
				parent.component, parent.parent, null);
	}
}
