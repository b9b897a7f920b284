package app.common;

/**
 * Each get() builds a fresh OnBoarding subcomponent builder on the root component; nothing is
 * cached.
 */
public class FragmentComponentFactory implements k.a.a<Object> {
	public final AppComponent module;

	public FragmentComponentFactory(AppComponent module) {
		this.module = module;
	}

	@Override
	public Object get() {
		return new AppComponent.OnBoardingActivitySubcomponentBuilder(module.component, null);
	}
}
