/*
 * Wires the app's dependency graph by hand for dagger.android. A root component builds memoized
 * providers for storage, network, remote configuration and notifications, and nested subcomponents
 * build per-screen repository, use case and view model factory chains on top of them. Control
 * enters through inject on the root, which gives the application a dispatcher that maps the four
 * activities and the messaging service to injector factories. Each builder casts and null-checks
 * the instance, then creates a fresh subcomponent, and that subcomponent's inject writes fields on
 * the instance. MainActivitySubcomponent adds fourteen fragment registrations, and its fragment
 * subcomponents reach its providers through their parent field.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.talmelor.android.TalmelorApplication;
import com.talmelor.android.TalmelorMessagingService;
import com.talmelor.android.ui.screen.MainActivity;
import com.talmelor.android.ui.screen.addasset.AddAssetFragment;
import com.talmelor.android.ui.screen.customasset.AddAssetEditableFragment;
import com.talmelor.android.ui.screen.history.HistoryActivity;
import com.talmelor.android.ui.screen.splash.OnBoardingActivity;
import com.talmelor.android.ui.screen.splash.SplashActivity;

import app.storage.LocalStorage;
import app.storage.LocalStorageProvider;
import app.storage.SharedPreferencesProvider;
import app.network.api.ApiService;
import app.network.api.ApiServiceProvider;
import app.network.api.GsonProvider;
import app.network.api.OkHttpClientProvider;
import app.network.api.RetrofitProvider;
import app.data.repository.AccountRepository;
import app.data.repository.AccountRepositoryFactory;
import app.data.repository.AssetRepository;
import app.data.repository.AssetRepositoryFactory;
import app.data.repository.CategoryRepository;
import app.data.repository.CategoryRepositoryFactory;
import app.data.repository.LocalRepository;
import app.data.repository.LocalRepositoryFactory;
import app.data.repository.PortfolioRepository;
import app.data.repository.PortfolioRepositoryFactory;
import app.data.repository.PriceRepositoryFactory;
import app.data.repository.SettingsRepository;
import app.data.repository.SettingsRepositoryFactory;
import app.data.repository.SupportRepository;
import app.data.repository.SupportRepositoryFactory;
import app.prefs.AppPreferences;
import app.di.provider.DeviceSyncUseCase;
import app.di.provider.AssetUseCase;
import app.di.provider.NotificationUseCase;
import app.di.provider.LocalFlagsUseCase;
import app.di.provider.AccountUseCase;
import app.billing.events.RemoteConfigManager;
import app.storage.providers.RemoteConfigManagerProvider;
import app.storage.providers.ConfigModule;
import app.storage.AppPreferencesProvider;
import app.storage.NotificationStore;
import app.storage.NotificationStoreProvider;
import app.storage.StorageModule;
import app.network.api.NetworkModule;
import app.data.repository.SubscriptionRepository;
import app.di.provider.AccountUseCaseFactory;
import app.di.provider.AssetHistoryUseCase;
import app.di.provider.AssetHistoryUseCaseFactory;
import app.di.provider.AccountSubscribeUseCase;
import app.di.provider.AccountSubscribeUseCaseFactory;
import app.di.provider.PortfolioUseCase;
import app.di.provider.PortfolioUseCaseFactory;
import app.di.provider.NotificationUseCaseFactory;
import app.di.provider.CustomAssetUseCase;
import app.di.provider.CustomAssetUseCaseFactory;
import app.di.provider.LocalFlagsUseCaseFactory;
import app.di.provider.AssetUseCaseFactory;
import app.di.provider.DeviceSyncUseCaseFactory;
import app.asset.history.AssetHistoryFragment;
import app.assets.portfolio.AssetsFragment;
import app.asset.category.CategoriesFragment;
import app.ui.category.CategoryFragment;
import app.customasset.category.CategoryPickerFragment;
import app.ui.devices.DeviceManagementFragment;
import app.notifications.NotificationsFragment;
import app.portfolios.list.PortfolioListFragment;
import app.portfolio.dialog.ProfitLossFragment;
import app.asset.detail.AssetSearchFragment;
import app.settings.screen.AssetListFragment;
import app.settings.screen.SettingsFragment;
import app.account.AssetViewModelFactory;
import app.account.ViewModelFactory;
import app.account.MainViewModelFactory;
import app.account.ScreenViewModelFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import dagger.android.DaggerApplication_MembersInjector;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;


import java.util.Objects;

/**
 * Root object graph of the app. It injects TalmelorApplication through a() and hands out activity
 * and service subcomponents through the five injector factory fields. Every provider field is set
 * in the constructor, so the graph must be fully built before a() or buildInjector() runs.
 */
public final class AppComponent implements AndroidInjector {

    /**
     * Self reference to the root. Java runs field initializers in declaration order, so it is set
     * before the five factory initializers below, although they pass this directly rather than
     * reading this field.
     */
    public final AppComponent component = this;

    /**
     * The five factory fields are set by field initializers, which Java runs after super() and
     * before the constructor body. Each factory therefore receives this component while
     * gsonProvider and every other provider field below are still null. The same factory objects
     * are put into both buildInjector's map and MainActivitySubcomponent.buildMainInjector's map.
     */
    public Provider<Object> mainActivityInjectorFactory = new MainActivityInjectorFactory(this);

    public Provider<Object> splashActivityInjectorFactory = new SplashActivityInjectorFactory(this);

    public Provider<Object> historyActivityInjectorFactory = new HistoryActivityInjectorFactory(this);

    public Provider<Object> onBoardingActivityInjectorFactory = new OnBoardingActivityInjectorFactory(this);

    /**
     * The messaging service is the only non-activity type among the five root registrations. Its
     * factory is registered with the same dispatcher as the activities, under
     * TalmelorMessagingService.class.
     */
    public Provider<Object> messagingServiceInjectorFactory = new MessagingServiceInjectorFactory(this);

    /**
     * Holds the DoubleCheck wrapper, not the raw GsonProvider. LocalStorageProvider and
     * RetrofitProvider both receive this wrapper, so local storage and Retrofit share one Gson
     * instance per AppComponent.
     */
    public Provider<com.google.gson.Gson> gsonProvider;

    /**
     * An instance provider: get() returns the application passed to the constructor. Besides
     * feeding the context provider, it is passed to ScreenViewModelFactory.create in each activity
     * subcomponent and to ViewModelFactory.create in the custom-asset fragment subcomponents.
     */
    public Provider<TalmelorApplication> applicationProvider;

    /**
     * Memoized application context. Shared preferences is its only consumer in this class.
     */
    public Provider<Context> contextProvider;

    /**
     * Read only by LocalStorageProvider in this class. It depends on the storage module and the
     * memoized context.
     */
    public Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Local storage sits under both AppPreferences and NotificationStore. It is also passed
     * directly to ScreenViewModelFactory.create, so view model factories reach it without going
     * through preferences.
     */
    public Provider<LocalStorage> localStorageProvider;

    /**
     * The most widely read root provider. It feeds the OkHttp client, the application's
     * preferences field, every activity and fragment inject, and both view model factory builders.
     * Because it is memoized, each of these receives the same AppPreferences object.
     */
    public Provider<AppPreferences> preferencesProvider;

    /**
     * Memoized NotificationStore. It feeds the settings repository factory and the messaging
     * service's direct construction. In every activity subcomponent it also feeds the price,
     * asset, local and account repository factories.
     */
    public Provider<NotificationStore> dataSourceProvider;

    /**
     * The client's provider is built with the preferences provider. Preferences depends on local
     * storage, which depends on shared preferences and context, so that whole chain must be
     * assigned first.
     */
    public Provider<okhttp3.OkHttpClient> okHttpClientProvider;

    /**
     * Built from the memoized client and the shared Gson wrapper. Its only consumer is
     * ApiServiceProvider.
     */
    public Provider<retrofit2.Retrofit> retrofitProvider;

    /**
     * Every repository factory in the subcomponents receives this memoized provider, so all of
     * them are handed the same ApiService provider object.
     */
    public Provider<ApiService> apiServiceProvider;

    /**
     * Built only from the config module and read only by ScreenViewModelFactory.create in the
     * three activity subcomponents.
     */
    public Provider<RemoteConfigManager> remoteConfigManagerProvider;

    public Provider<SettingsRepository> settingsRepositoryProvider;

    /**
     * Read by both view model factory builders. TalmelorMessagingService does not take its use
     * case from here; its subcomponent constructs its own NotificationUseCase.
     */
    public Provider<NotificationUseCase> notificationUseCaseProvider;


    /**
     * Builds the root provider chain. Each provider is constructed with the providers it depends
     * on, so a dependency must be assigned before the line that passes it on. The chain runs
     * context, shared preferences, local storage, then preferences and data source, HTTP client,
     * the Retrofit service, and ApiService. The creator argument is not read.
     */
    public AppComponent(AppModule appModule, NetworkModule networkModule, StorageModule storageModule,
            ConfigModule configModule, TalmelorApplication application, MainActivityInjectorFactory creator) {

        // GsonProvider takes only the network module, so it has no provider dependencies and can
        // be created before anything else in the chain.
        Provider gsonProvider = new GsonProvider(networkModule);
        // A provider is wrapped in DoubleCheck only if it is not already one, so no provider is wrapped
        // twice. Every root provider below follows the same pattern except the settings and
        // notification factories at the end.
        this.gsonProvider = DoubleCheck.provider(gsonProvider);
        // The application instance is held as given, not wrapped in DoubleCheck. It feeds the context
        // provider here and the view model factories in the activity and fragment subcomponents.
        Provider applicationInstance = InstanceFactory.create(application);
        this.applicationProvider = applicationInstance;

        Provider contextProvider = new ApplicationContextProvider(appModule, applicationInstance);
        // The local variable is reassigned to the wrapped provider before it is stored and passed
        // on. As a result, SharedPreferencesProvider receives the memoized context, not the raw
        // ApplicationContextProvider.
        contextProvider = DoubleCheck.provider(contextProvider);
        this.contextProvider = contextProvider;

        Provider sharedPreferencesProvider = new SharedPreferencesProvider(storageModule, contextProvider);
        // Same reassign-then-pass pattern as the context. LocalStorageProvider receives the
        // memoized shared preferences.
        sharedPreferencesProvider = DoubleCheck.provider(sharedPreferencesProvider);
        this.sharedPreferencesProvider = sharedPreferencesProvider;

        // It passes this.gsonProvider, the wrapper, rather than the raw local gsonProvider. The
        // raw one is not memoized, so passing it would no longer guarantee one Gson shared with
        // Retrofit.
        Provider localStorageProvider = new LocalStorageProvider(storageModule, this.gsonProvider, sharedPreferencesProvider);
        localStorageProvider = DoubleCheck.provider(localStorageProvider);
        this.localStorageProvider = localStorageProvider;

        // The local here stays raw; only the field gets the wrapper. Later lines therefore read
        // this.preferencesProvider, never this local.
        Provider preferencesProvider = new AppPreferencesProvider(storageModule, localStorageProvider);
        this.preferencesProvider = DoubleCheck.provider(preferencesProvider);

        // this.localStorageProvider is the same object as the wrapped local from the step above.
        // Preferences and the notification store therefore share one LocalStorage.
        Provider dataSourceProvider = new NotificationStoreProvider(storageModule, this.localStorageProvider);
        this.dataSourceProvider = DoubleCheck.provider(dataSourceProvider);

        // It reads the field, the memoized preferences, so this line must stay after the
        // preferences assignment. Otherwise it would pass null.
        Provider clientProvider = new OkHttpClientProvider(networkModule, this.preferencesProvider);
        clientProvider = DoubleCheck.provider(clientProvider);
        this.okHttpClientProvider = clientProvider;

        // Both arguments are memoized, so Retrofit is built once from one client and the same Gson
        // that local storage receives.
        Provider retrofitProvider = new RetrofitProvider(networkModule, clientProvider, this.gsonProvider);
        retrofitProvider = DoubleCheck.provider(retrofitProvider);
        this.retrofitProvider = retrofitProvider;

        // ApiService is the only network provider the subcomponents read. Repositories take it,
        // not the client or Retrofit directly.
        Provider apiServiceProvider = new ApiServiceProvider(networkModule, retrofitProvider);
        this.apiServiceProvider = DoubleCheck.provider(apiServiceProvider);

        // Remote config depends on no other provider here, so its position in the sequence does
        // not matter as long as it is assigned before any subcomponent is built.
        Provider configProvider = new RemoteConfigManagerProvider(configModule);
        this.remoteConfigManagerProvider = DoubleCheck.provider(configProvider);

        // The settings repository and notification use case are stored as plain factories, not
        // wrapped in DoubleCheck. NotificationUseCaseFactory takes the same object that is stored in
        // settingsRepositoryProvider.
        SettingsRepositoryFactory settingsRepositoryFactory = new SettingsRepositoryFactory(this.dataSourceProvider);
        this.settingsRepositoryProvider = settingsRepositoryFactory;
        this.notificationUseCaseProvider = new NotificationUseCaseFactory(settingsRepositoryFactory);
    }


    /**
     * Injects TalmelorApplication. Any other instance type fails the cast with ClassCastException
     * before a field is set.
     */
    @Override
    public void inject(Object instance) {

        // A null instance passes this cast and then fails with NullPointerException once a field
        // is written on it.
        TalmelorApplication application = (TalmelorApplication) instance;

        // The dispatcher comes from buildInjector, so the application's injector holds only the
        // five root registrations. Fragment registrations exist only in
        // MainActivitySubcomponent.buildMainInjector.
        DaggerApplication_MembersInjector.injectAndroidInjector(application, this.buildInjector());
        // The memoized provider's first get() creates AppPreferences and, through it, local
        // storage, shared preferences and context, unless an earlier call already did.
        application.preferences = this.preferencesProvider.get();
    }


    /**
     * Builds a new HashMap and a new DispatchingAndroidInjector on every call, each holding the
     * same five factory objects. It is called from this class's inject and from the OnBoarding,
     * History and Splash subcomponents, so each of those gets its own dispatcher over the root
     * entries only.
     */
    public final DispatchingAndroidInjector<Object> buildInjector() {

        Provider<Object> mainActivityFactory = this.mainActivityInjectorFactory;
        Provider<Object> splashActivityFactory = this.splashActivityInjectorFactory;
        Provider<Object> historyActivityFactory = this.historyActivityInjectorFactory;
        Provider<Object> onBoardingActivityFactory = this.onBoardingActivityInjectorFactory;
        Provider<Object> messagingServiceFactory = this.messagingServiceInjectorFactory;
        // Keep the map below in step when adding a type.
        Map injectorFactories = new HashMap<>(5);
        // DispatchingAndroidInjector matches the instance's runtime class name against these keys.
        // A subclass of one of these types is not matched by its parent's entry and needs its own.
        injectorFactories.put(MainActivity.class, mainActivityFactory);
        injectorFactories.put(SplashActivity.class, splashActivityFactory);
        injectorFactories.put(HistoryActivity.class, historyActivityFactory);
        injectorFactories.put(OnBoardingActivity.class, onBoardingActivityFactory);
        injectorFactories.put(TalmelorMessagingService.class, messagingServiceFactory);
        // Both injectors in this file pass an empty map as the second argument; only the first
        // argument carries registrations.
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, Collections.emptyMap());
    }


    /**
     * Injects TalmelorMessagingService. It keeps only the root component; the service passed to the
     * constructor is not stored.
     */
    public static final class MessagingServiceSubcomponent implements AndroidInjector {

        /**
         * Only root providers are read here; this subcomponent builds no providers of its own.
         */
        public final AppComponent component;


        public MessagingServiceSubcomponent(AppComponent component, TalmelorMessagingService service) {
            this.component = component;
        }


        @Override
        public void inject(Object instance) {

            TalmelorMessagingService service = (TalmelorMessagingService) instance;
            AppComponent component = this.component;
            // Every inject builds a new SettingsRepository and NotificationUseCase with direct
            // constructor calls. It does not go through settingsRepositoryProvider or
            // notificationUseCaseProvider. Only the NotificationStore, taken from the memoized
            // dataSourceProvider, is shared with the rest of the graph.
            service.notificationUseCase = new NotificationUseCase(new SettingsRepository(component.dataSourceProvider.get()));
        }
    }


    /**
     * Builder registered for TalmelorMessagingService. The creator argument is not stored.
     */
    public static final class MessagingServiceSubcomponentBuilder implements AndroidInjector.Factory {

        /**
         * Holds only the root; the creator argument is ignored.
         */
        public final AppComponent component;


        public MessagingServiceSubcomponentBuilder(AppComponent component, MainActivityInjectorFactory creator) {
            this.component = component;
        }


        @Override
        public AndroidInjector create(Object instance) {

            TalmelorMessagingService service = (TalmelorMessagingService) instance;

            // The cast comes before this check. A wrong type fails with ClassCastException, and a
            // null passes the cast and fails here with NullPointerException. No subcomponent is
            // built in either case.
            Objects.requireNonNull(service);
            // Each create call returns a new subcomponent. Because this subcomponent keeps nothing
            // but the root, the new instances carry no per-call state.
            return new MessagingServiceSubcomponent(this.component, service);
        }
    }


    /**
     * Injects OnBoardingActivity with the root dispatcher only. It builds no repository, use case
     * or view model factory providers, so OnBoardingActivity receives no view model factory from
     * here.
     */
    public static final class OnBoardingActivitySubcomponent implements AndroidInjector {

        public final AppComponent component;


        /**
         * The activity argument is not stored; only the root is kept.
         */
        public OnBoardingActivitySubcomponent(AppComponent component, OnBoardingActivity activity) {
            this.component = component;
        }


        @Override
        public void inject(Object instance) {

            ((OnBoardingActivity) instance).androidInjector = this.component.buildInjector();
            AppPreferences preferences = this.component.preferencesProvider.get();
        }
    }


    public static final class OnBoardingActivitySubcomponentBuilder implements AndroidInjector.Factory {

        public final AppComponent component;


        public OnBoardingActivitySubcomponentBuilder(AppComponent component, MainActivityInjectorFactory creator) {
            this.component = component;
        }


        @Override
        public AndroidInjector create(Object instance) {

            // Same cast-then-requireNonNull order as the other builders. A null instance surfaces
            // as NullPointerException from requireNonNull, not from the cast.
            OnBoardingActivity activity = (OnBoardingActivity) instance;

            Objects.requireNonNull(activity);
            // Unlike the History, Splash and Main builders, this one calls a two-argument
            // constructor with no creator argument.
            return new OnBoardingActivitySubcomponent(this.component, activity);
        }
    }


    /**
     * Injects HistoryActivity. It builds six repository factories, seven use case factories and
     * one memoized view model factory, all on top of the root providers. Its constructor body
     * matches SplashActivitySubcomponent and MainActivitySubcomponent step for step, so a change
     * to the chain must be made in all three.
     */
    public static final class HistoryActivitySubcomponent implements AndroidInjector {

        public final AppComponent component;

        /**
         * Each repository and use case field holds an unwrapped factory. Only
         * viewModelFactoryProvider is wrapped in DoubleCheck, so repeated inject calls on one
         * subcomponent reuse one view model factory.
         */
        public Provider<PortfolioRepository> priceRepositoryProvider;

        public Provider<AssetUseCase> assetUseCaseProvider;

        public Provider<AccountRepository> assetRepositoryProvider;

        public Provider<AccountSubscribeUseCase> accountSubscribeUseCaseProvider;

        public Provider<LocalRepository> localRepositoryProvider;

        public Provider<LocalFlagsUseCase> localFlagsUseCaseProvider;

        public Provider<AssetRepository> accountRepositoryProvider;

        public Provider<AccountUseCase> accountUseCaseProvider;

        public Provider<AssetHistoryUseCase> assetHistoryUseCaseProvider;

        public Provider<SupportRepository> categoryRepositoryProvider;

        public Provider<PortfolioUseCase> portfolioUseCaseProvider;

        public Provider<CategoryRepository> supportRepositoryProvider;

        public Provider<DeviceSyncUseCase> deviceSyncUseCaseProvider;

        /**
         * Memoized per subcomponent instance. Two HistoryActivity instances injected through
         * separate create calls receive different MainViewModelFactory objects, but both reach the
         * same root singletons.
         */
        public Provider<MainViewModelFactory> viewModelFactoryProvider;


        /**
         * Each repository factory must be built before the use case that takes it, and all use
         * cases before the view model factory. AssetHistoryUseCaseFactory reuses priceRepositoryFactory,
         * so the price step comes first. Category and support repositories take only ApiService;
         * price, asset and account repositories take ApiService and the data source.
         */
        public HistoryActivitySubcomponent(AppComponent component, HistoryActivity activity, MainActivityInjectorFactory creator) {
            this.component = component;

            // Both root providers are memoized wrappers. Every repository factory built below
            // receives the same ApiService and NotificationStore provider objects.
            Provider<ApiService> apiServiceProvider = component.apiServiceProvider;
            Provider<NotificationStore> dataSourceProvider = component.dataSourceProvider;
            PriceRepositoryFactory priceRepositoryFactory = new PriceRepositoryFactory(apiServiceProvider, dataSourceProvider);
            this.priceRepositoryProvider = priceRepositoryFactory;
            AssetUseCaseFactory assetUseCaseFactory = new AssetUseCaseFactory(priceRepositoryFactory);
            this.assetUseCaseProvider = assetUseCaseFactory;
            AssetRepositoryFactory assetRepositoryFactory = new AssetRepositoryFactory(apiServiceProvider, dataSourceProvider);
            this.assetRepositoryProvider = assetRepositoryFactory;
            AccountSubscribeUseCaseFactory accountSubscribeUseCaseFactory = new AccountSubscribeUseCaseFactory(assetRepositoryFactory);
            this.accountSubscribeUseCaseProvider = accountSubscribeUseCaseFactory;
            // The local repository is the only activity-level repository built from the data
            // source alone, without ApiService.
            LocalRepositoryFactory localRepositoryFactory = new LocalRepositoryFactory(dataSourceProvider);
            this.localRepositoryProvider = localRepositoryFactory;
            LocalFlagsUseCaseFactory localFlagsUseCaseFactory = new LocalFlagsUseCaseFactory(localRepositoryFactory);
            this.localFlagsUseCaseProvider = localFlagsUseCaseFactory;
            AccountRepositoryFactory accountRepositoryFactory = new AccountRepositoryFactory(apiServiceProvider, dataSourceProvider);
            this.accountRepositoryProvider = accountRepositoryFactory;
            AccountUseCaseFactory accountUseCaseFactory = new AccountUseCaseFactory(accountRepositoryFactory);
            this.accountUseCaseProvider = accountUseCaseFactory;
            AssetHistoryUseCaseFactory assetHistoryUseCaseFactory = new AssetHistoryUseCaseFactory(priceRepositoryFactory);
            this.assetHistoryUseCaseProvider = assetHistoryUseCaseFactory;
            CategoryRepositoryFactory categoryRepositoryFactory = new CategoryRepositoryFactory(apiServiceProvider);
            this.categoryRepositoryProvider = categoryRepositoryFactory;
            // The portfolio use case is built on the category repository factory, and the device
            // sync use case on the support repository factory, as the constructor calls here show.
            PortfolioUseCaseFactory portfolioUseCaseFactory = new PortfolioUseCaseFactory(categoryRepositoryFactory);
            this.portfolioUseCaseProvider = portfolioUseCaseFactory;
            SupportRepositoryFactory supportRepositoryFactory = new SupportRepositoryFactory(apiServiceProvider);
            this.supportRepositoryProvider = supportRepositoryFactory;
            DeviceSyncUseCaseFactory deviceSyncUseCaseFactory = new DeviceSyncUseCaseFactory(supportRepositoryFactory);
            this.deviceSyncUseCaseProvider = deviceSyncUseCaseFactory;
            // Twelve inputs: seven use-case factories built here and five root providers (config,
            // application, local store, preferences, notification use case). Positions must match
            // ScreenViewModelFactory.create. Config, application and local store sit between
            // account and history, and preferences sits between history and portfolio.
            Provider viewModelFactory = ScreenViewModelFactory.create(assetUseCaseFactory, accountSubscribeUseCaseFactory,
                    localFlagsUseCaseFactory, accountUseCaseFactory, component.remoteConfigManagerProvider,
                    component.applicationProvider, component.localStorageProvider, assetHistoryUseCaseFactory,
                    component.preferencesProvider, portfolioUseCaseFactory, deviceSyncUseCaseFactory,
                    component.notificationUseCaseProvider);
                        // DoubleCheck defers ScreenViewModelFactory.create's product until the
                        // first get(), which happens in inject. Later gets on this subcomponent
                        // return that same object.
                        this.viewModelFactoryProvider = DoubleCheck.provider(viewModelFactory);
        }


        @Override
        public void inject(Object instance) {

            HistoryActivity activity = (HistoryActivity) instance;

            // A new root dispatcher is built for each inject. It contains the five root
            // registrations and none of the fragment ones.
            activity.androidInjector = this.component.buildInjector();
            // Triggers the memoized view model factory. On the first inject this also pulls in the
            // use case factories passed to ScreenViewModelFactory.create.
            activity.viewModelFactory = this.viewModelFactoryProvider.get();
            // Taken from the root, so HistoryActivity gets the same AppPreferences object as the
            // application and every other activity.
            activity.preferences = this.component.preferencesProvider.get();
        }
    }


    /**
     * Builder registered for HistoryActivity. It keeps only the root, because the History
     * subcomponent needs no parent.
     */
    public static final class HistoryActivitySubcomponentBuilder implements AndroidInjector.Factory {

        public final AppComponent component;


        public HistoryActivitySubcomponentBuilder(AppComponent component, MainActivityInjectorFactory creator) {
            this.component = component;
        }


        @Override
        public AndroidInjector create(Object instance) {

            HistoryActivity activity = (HistoryActivity) instance;

            Objects.requireNonNull(activity);
            // A null creator is passed, which the subcomponent constructor does not read. Each
            // create builds the whole activity-level chain again.
            return new HistoryActivitySubcomponent(this.component, activity, null);
        }
    }


    /**
     * Injects SplashActivity. Its provider chain and inject steps are the same as
     * HistoryActivitySubcomponent's, differing only in the activity type it casts to.
     */
    public static final class SplashActivitySubcomponent implements AndroidInjector {

        public final AppComponent component;

        /**
         * As in the History subcomponent, these factory fields are plain; only the view model
         * factory below is memoized.
         */
        public Provider<PortfolioRepository> priceRepositoryProvider;

        public Provider<AssetUseCase> assetUseCaseProvider;

        public Provider<AccountRepository> assetRepositoryProvider;

        public Provider<AccountSubscribeUseCase> accountSubscribeUseCaseProvider;

        public Provider<LocalRepository> localRepositoryProvider;

        public Provider<LocalFlagsUseCase> localFlagsUseCaseProvider;

        public Provider<AssetRepository> accountRepositoryProvider;

        public Provider<AccountUseCase> accountUseCaseProvider;

        public Provider<AssetHistoryUseCase> assetHistoryUseCaseProvider;

        public Provider<SupportRepository> categoryRepositoryProvider;

        public Provider<PortfolioUseCase> portfolioUseCaseProvider;

        public Provider<CategoryRepository> supportRepositoryProvider;

        public Provider<DeviceSyncUseCase> deviceSyncUseCaseProvider;

        /**
         * One MainViewModelFactory per Splash subcomponent. It is a different object from the one
         * the History or Main subcomponent creates.
         */
        public Provider<MainViewModelFactory> viewModelFactoryProvider;


        public SplashActivitySubcomponent(AppComponent component, SplashActivity activity, MainActivityInjectorFactory creator) {
            this.component = component;

            // The chain below mirrors the History constructor. Its order rules are the same: each
            // repository before its use case, and all use cases before
            // ScreenViewModelFactory.create.
            Provider<ApiService> apiServiceProvider = component.apiServiceProvider;
            Provider<NotificationStore> dataSourceProvider = component.dataSourceProvider;
            PriceRepositoryFactory priceRepositoryFactory = new PriceRepositoryFactory(apiServiceProvider, dataSourceProvider);
            this.priceRepositoryProvider = priceRepositoryFactory;
            AssetUseCaseFactory assetUseCaseFactory = new AssetUseCaseFactory(priceRepositoryFactory);
            this.assetUseCaseProvider = assetUseCaseFactory;
            AssetRepositoryFactory assetRepositoryFactory = new AssetRepositoryFactory(apiServiceProvider, dataSourceProvider);
            this.assetRepositoryProvider = assetRepositoryFactory;
            AccountSubscribeUseCaseFactory accountSubscribeUseCaseFactory = new AccountSubscribeUseCaseFactory(assetRepositoryFactory);
            this.accountSubscribeUseCaseProvider = accountSubscribeUseCaseFactory;
            LocalRepositoryFactory localRepositoryFactory = new LocalRepositoryFactory(dataSourceProvider);
            this.localRepositoryProvider = localRepositoryFactory;
            LocalFlagsUseCaseFactory localFlagsUseCaseFactory = new LocalFlagsUseCaseFactory(localRepositoryFactory);
            this.localFlagsUseCaseProvider = localFlagsUseCaseFactory;
            AccountRepositoryFactory accountRepositoryFactory = new AccountRepositoryFactory(apiServiceProvider, dataSourceProvider);
            this.accountRepositoryProvider = accountRepositoryFactory;
            AccountUseCaseFactory accountUseCaseFactory = new AccountUseCaseFactory(accountRepositoryFactory);
            this.accountUseCaseProvider = accountUseCaseFactory;
            AssetHistoryUseCaseFactory assetHistoryUseCaseFactory = new AssetHistoryUseCaseFactory(priceRepositoryFactory);
            this.assetHistoryUseCaseProvider = assetHistoryUseCaseFactory;
            CategoryRepositoryFactory categoryRepositoryFactory = new CategoryRepositoryFactory(apiServiceProvider);
            this.categoryRepositoryProvider = categoryRepositoryFactory;
            PortfolioUseCaseFactory portfolioUseCaseFactory = new PortfolioUseCaseFactory(categoryRepositoryFactory);
            this.portfolioUseCaseProvider = portfolioUseCaseFactory;
            SupportRepositoryFactory supportRepositoryFactory = new SupportRepositoryFactory(apiServiceProvider);
            this.supportRepositoryProvider = supportRepositoryFactory;
            DeviceSyncUseCaseFactory deviceSyncUseCaseFactory = new DeviceSyncUseCaseFactory(supportRepositoryFactory);
            this.deviceSyncUseCaseProvider = deviceSyncUseCaseFactory;
            // The same twelve arguments in the same positions as in the History subcomponent. A
            // change to ScreenViewModelFactory.create's signature must be applied to all three
            // activity subcomponents.
            Provider viewModelFactory = ScreenViewModelFactory.create(assetUseCaseFactory, accountSubscribeUseCaseFactory,
                    localFlagsUseCaseFactory, accountUseCaseFactory, component.remoteConfigManagerProvider,
                    component.applicationProvider, component.localStorageProvider, assetHistoryUseCaseFactory,
                    component.preferencesProvider, portfolioUseCaseFactory, deviceSyncUseCaseFactory,
                    component.notificationUseCaseProvider);
                        this.viewModelFactoryProvider = DoubleCheck.provider(viewModelFactory);
        }


        @Override
        public void inject(Object instance) {

            SplashActivity activity = (SplashActivity) instance;

            // SplashActivity gets the root dispatcher, so fragments hosted in it are not matched
            // by any registration made here.
            activity.androidInjector = this.component.buildInjector();
            // The first get() builds the view model factory; later injects on the same
            // subcomponent reuse it.
            activity.viewModelFactory = this.viewModelFactoryProvider.get();
            activity.preferences = this.component.preferencesProvider.get();
        }
    }


    /**
     * Builder registered for SplashActivity. It ignores its creator argument.
     */
    public static final class SplashActivitySubcomponentBuilder implements AndroidInjector.Factory {

        public final AppComponent component;


        public SplashActivitySubcomponentBuilder(AppComponent component, MainActivityInjectorFactory creator) {
            this.component = component;
        }


        @Override
        public AndroidInjector create(Object instance) {

            // A wrong type fails here with ClassCastException; a null fails in the requireNonNull
            // that follows.
            SplashActivity activity = (SplashActivity) instance;

            Objects.requireNonNull(activity);
            // A null creator is passed; each create call rebuilds every Splash-level provider.
            return new SplashActivitySubcomponent(this.component, activity, null);
        }
    }


    /**
     * Injects MainActivity and owns the fourteen fragment factories. Fragment subcomponents read
     * this object's asset, history and view model providers through their parent field. All of these
     * are assigned in the constructor, so they are set before any fragment can be injected.
     */
    public static final class MainActivitySubcomponent implements AndroidInjector {

        /**
         * Self reference. The fragment injector factories receive this directly, and the fragment
         * subcomponents reach this object through their own parent field.
         */
        public final MainActivitySubcomponent parent = this;

        public final AppComponent component;

        /**
         * The fourteen fragment factory fields are assigned in the constructor. buildMainInjector
         * registers each of them.
         */
        public Provider<Object> assetsFragmentInjectorFactory;

        public Provider<Object> profitLossFragmentInjectorFactory;

        public Provider<Object> categoriesFragmentInjectorFactory;

        public Provider<Object> settingsFragmentInjectorFactory;

        public Provider<Object> assetSearchFragmentInjectorFactory;

        public Provider<Object> addAssetFragmentInjectorFactory;

        public Provider<Object> assetListFragmentInjectorFactory;

        public Provider<Object> assetHistoryFragmentInjectorFactory;

        public Provider<Object> categoryFragmentInjectorFactory;

        public Provider<Object> portfolioListFragmentInjectorFactory;

        public Provider<Object> deviceManagementFragmentInjectorFactory;

        public Provider<Object> notificationsFragmentInjectorFactory;

        public Provider<Object> categoryPickerFragmentInjectorFactory;

        public Provider<Object> addAssetEditableFragmentInjectorFactory;

        /**
         * assetUseCaseProvider and assetHistoryUseCaseProvider are also read by the fragment
         * subcomponents that build an AssetViewModelFactory. Removing them breaks those
         * constructors.
         */
        public Provider<PortfolioRepository> priceRepositoryProvider;

        public Provider<AssetUseCase> assetUseCaseProvider;

        public Provider<AccountRepository> assetRepositoryProvider;

        public Provider<AccountSubscribeUseCase> accountSubscribeUseCaseProvider;

        public Provider<LocalRepository> localRepositoryProvider;

        public Provider<LocalFlagsUseCase> localFlagsUseCaseProvider;

        public Provider<AssetRepository> accountRepositoryProvider;

        public Provider<AccountUseCase> accountUseCaseProvider;

        public Provider<AssetHistoryUseCase> assetHistoryUseCaseProvider;

        public Provider<SupportRepository> categoryRepositoryProvider;

        public Provider<PortfolioUseCase> portfolioUseCaseProvider;

        public Provider<CategoryRepository> supportRepositoryProvider;

        public Provider<DeviceSyncUseCase> deviceSyncUseCaseProvider;

        /**
         * Read here by inject and by the ten fragment subcomponents that build no view model
         * factory of their own, so those fragments receive the same MainViewModelFactory object as
         * MainActivity.
         */
        public Provider<MainViewModelFactory> viewModelFactoryProvider;


        public MainActivitySubcomponent(AppComponent component, MainActivity activity, MainActivityInjectorFactory creator) {
            this.component = component;

            // The fragment factories are created before the provider chain. When each factory
            // receives this, priceRepositoryProvider and the other provider fields are still null.
            this.assetsFragmentInjectorFactory = new AssetsFragmentInjectorFactory(this);
            this.profitLossFragmentInjectorFactory = new ProfitLossFragmentInjectorFactory(this);
            this.categoriesFragmentInjectorFactory = new CategoriesFragmentInjectorFactory(this);
            this.settingsFragmentInjectorFactory = new SettingsFragmentInjectorFactory(this);
            this.assetSearchFragmentInjectorFactory = new AssetSearchFragmentInjectorFactory(this);
            this.addAssetFragmentInjectorFactory = new AddAssetFragmentInjectorFactory(this);
            this.assetListFragmentInjectorFactory = new AssetListFragmentInjectorFactory(this);
            this.assetHistoryFragmentInjectorFactory = new AssetHistoryFragmentInjectorFactory(this);
            this.categoryFragmentInjectorFactory = new CategoryFragmentInjectorFactory(this);
            this.portfolioListFragmentInjectorFactory = new PortfolioListFragmentInjectorFactory(this);
            this.deviceManagementFragmentInjectorFactory = new DeviceManagementFragmentInjectorFactory(this);
            this.notificationsFragmentInjectorFactory = new NotificationsFragmentInjectorFactory(this);
            this.categoryPickerFragmentInjectorFactory = new CategoryPickerFragmentInjectorFactory(this);
            this.addAssetEditableFragmentInjectorFactory = new AddAssetEditableFragmentInjectorFactory(this);

            // The same chain as the History and Splash subcomponents, but as separate objects.
            // MainActivity's view model factory is not shared with those activities.
            Provider<ApiService> apiServiceProvider = component.apiServiceProvider;
            Provider<NotificationStore> dataSourceProvider = component.dataSourceProvider;
            PriceRepositoryFactory priceRepositoryFactory = new PriceRepositoryFactory(apiServiceProvider, dataSourceProvider);
            this.priceRepositoryProvider = priceRepositoryFactory;
            AssetUseCaseFactory assetUseCaseFactory = new AssetUseCaseFactory(priceRepositoryFactory);
            this.assetUseCaseProvider = assetUseCaseFactory;
            AssetRepositoryFactory assetRepositoryFactory = new AssetRepositoryFactory(apiServiceProvider, dataSourceProvider);
            this.assetRepositoryProvider = assetRepositoryFactory;
            AccountSubscribeUseCaseFactory accountSubscribeUseCaseFactory = new AccountSubscribeUseCaseFactory(assetRepositoryFactory);
            this.accountSubscribeUseCaseProvider = accountSubscribeUseCaseFactory;
            LocalRepositoryFactory localRepositoryFactory = new LocalRepositoryFactory(dataSourceProvider);
            this.localRepositoryProvider = localRepositoryFactory;
            LocalFlagsUseCaseFactory localFlagsUseCaseFactory = new LocalFlagsUseCaseFactory(localRepositoryFactory);
            this.localFlagsUseCaseProvider = localFlagsUseCaseFactory;
            AccountRepositoryFactory accountRepositoryFactory = new AccountRepositoryFactory(apiServiceProvider, dataSourceProvider);
            this.accountRepositoryProvider = accountRepositoryFactory;
            AccountUseCaseFactory accountUseCaseFactory = new AccountUseCaseFactory(accountRepositoryFactory);
            this.accountUseCaseProvider = accountUseCaseFactory;
            AssetHistoryUseCaseFactory assetHistoryUseCaseFactory = new AssetHistoryUseCaseFactory(priceRepositoryFactory);
            this.assetHistoryUseCaseProvider = assetHistoryUseCaseFactory;
            CategoryRepositoryFactory categoryRepositoryFactory = new CategoryRepositoryFactory(apiServiceProvider);
            this.categoryRepositoryProvider = categoryRepositoryFactory;
            PortfolioUseCaseFactory portfolioUseCaseFactory = new PortfolioUseCaseFactory(categoryRepositoryFactory);
            this.portfolioUseCaseProvider = portfolioUseCaseFactory;
            SupportRepositoryFactory supportRepositoryFactory = new SupportRepositoryFactory(apiServiceProvider);
            this.supportRepositoryProvider = supportRepositoryFactory;
            DeviceSyncUseCaseFactory deviceSyncUseCaseFactory = new DeviceSyncUseCaseFactory(supportRepositoryFactory);
            this.deviceSyncUseCaseProvider = deviceSyncUseCaseFactory;
            Provider viewModelFactory = ScreenViewModelFactory.create(assetUseCaseFactory, accountSubscribeUseCaseFactory,
                    localFlagsUseCaseFactory, accountUseCaseFactory, component.remoteConfigManagerProvider,
                    component.applicationProvider, component.localStorageProvider, assetHistoryUseCaseFactory,
                    component.preferencesProvider, portfolioUseCaseFactory, deviceSyncUseCaseFactory,
                    component.notificationUseCaseProvider);
                        // Memoized for the life of this subcomponent. Each fragment subcomponent
                        // that reads parent.viewModelFactoryProvider gets this one instance.
                        this.viewModelFactoryProvider = DoubleCheck.provider(viewModelFactory);
        }


        @Override
        public void inject(Object instance) {

            MainActivity activity = (MainActivity) instance;

            // Unlike the other activities, MainActivity gets buildMainInjector's dispatcher, so
            // fragments hosted in it can be matched against the fourteen fragment registrations.
            activity.androidInjector = this.buildMainInjector();
            activity.viewModelFactory = this.viewModelFactoryProvider.get();
            // The order of these three writes is not required by the code shown; each reads an
            // independent provider.
            activity.preferences = this.component.preferencesProvider.get();
        }


        /**
         * Builds a fresh map and dispatcher on every call. It is called by MainActivity's inject
         * and by the inject of each fragment subcomponent, which stores the result as the
         * fragment's childFragmentInjector.
         */
        public final DispatchingAndroidInjector<Object> buildMainInjector() {
            // 19 is the number of put(...) entries below.
            Map injectorFactories = new HashMap<>(19);
            // The five root registrations are repeated from the component's fields, so this
            // dispatcher can also resolve the activity and service types, using the same factory
            // objects as the root map.
            injectorFactories.put(MainActivity.class, this.component.mainActivityInjectorFactory);
            injectorFactories.put(SplashActivity.class, this.component.splashActivityInjectorFactory);
            injectorFactories.put(HistoryActivity.class, this.component.historyActivityInjectorFactory);
            injectorFactories.put(OnBoardingActivity.class, this.component.onBoardingActivityInjectorFactory);
            injectorFactories.put(TalmelorMessagingService.class, this.component.messagingServiceInjectorFactory);
            // Fragment keys start here. Their values are this subcomponent's own factory fields,
            // which are set in the constructor before any call to this method can run.
            injectorFactories.put(AssetsFragment.class, this.assetsFragmentInjectorFactory);
            injectorFactories.put(ProfitLossFragment.class, this.profitLossFragmentInjectorFactory);
            injectorFactories.put(CategoriesFragment.class, this.categoriesFragmentInjectorFactory);
            injectorFactories.put(SettingsFragment.class, this.settingsFragmentInjectorFactory);
            injectorFactories.put(AssetSearchFragment.class, this.assetSearchFragmentInjectorFactory);
            injectorFactories.put(AddAssetFragment.class, this.addAssetFragmentInjectorFactory);
            injectorFactories.put(AssetListFragment.class, this.assetListFragmentInjectorFactory);
            injectorFactories.put(AssetHistoryFragment.class, this.assetHistoryFragmentInjectorFactory);
            injectorFactories.put(CategoryFragment.class, this.categoryFragmentInjectorFactory);
            injectorFactories.put(PortfolioListFragment.class, this.portfolioListFragmentInjectorFactory);
            injectorFactories.put(DeviceManagementFragment.class, this.deviceManagementFragmentInjectorFactory);
            injectorFactories.put(NotificationsFragment.class, this.notificationsFragmentInjectorFactory);
            injectorFactories.put(CategoryPickerFragment.class, this.categoryPickerFragmentInjectorFactory);
            injectorFactories.put(AddAssetEditableFragment.class, this.addAssetEditableFragmentInjectorFactory);
            // As in the root, the second argument is an empty map; every registration comes from
            // the class-keyed map.
            return DispatchingAndroidInjector_Factory.newInstance(injectorFactories, Collections.emptyMap());
        }


        /**
         * Injects AddAssetEditableFragment. It builds its own portfolio repository and use case
         * from ApiService. It then combines them with the parent's asset and history use cases into
         * an AssetViewModelFactory.
         */
        public static final class AddAssetEditableFragmentSubcomponent implements AndroidInjector {

            /**
             * Root reference for ApiService, preferences, application and the notification use
             * case.
             */
            public final AppComponent component;

            /**
             * The parent's asset and history use case providers and its view model factory are
             * read through this field.
             */
            public final MainActivitySubcomponent parent;

            /**
             * The portfolio repository and custom asset use case are plain factories built per
             * fragment subcomponent; they are not shared with the activity.
             */
            public Provider<SubscriptionRepository> portfolioRepositoryProvider;

            public Provider<CustomAssetUseCase> customAssetUseCaseProvider;

            public Provider<AssetViewModelFactory> assetViewModelFactoryProvider;


            public AddAssetEditableFragmentSubcomponent(AppComponent component, MainActivitySubcomponent parent,
                    AddAssetEditableFragment fragment, MainActivityInjectorFactory creator) {
                this.component = component;
                this.parent = parent;

                Provider<ApiService> apiServiceProvider = component.apiServiceProvider;
                // The portfolio repository factory takes only ApiService, unlike the
                // activity-level repositories, which also take the data source.
                PortfolioRepositoryFactory portfolioRepositoryFactory = new PortfolioRepositoryFactory(apiServiceProvider);
                this.portfolioRepositoryProvider = portfolioRepositoryFactory;
                CustomAssetUseCaseFactory customAssetUseCaseFactory = new CustomAssetUseCaseFactory(portfolioRepositoryFactory);
                this.customAssetUseCaseProvider = customAssetUseCaseFactory;
                // Argument order is asset, history, notification, preferences, application,
                // custom asset. The first two come from the parent activity subcomponent, the next
                // three from the root, and the last is built here.
                Provider viewModelFactory = ViewModelFactory.create(parent.assetUseCaseProvider,
                        parent.assetHistoryUseCaseProvider, component.notificationUseCaseProvider,
                        component.preferencesProvider, component.applicationProvider, customAssetUseCaseFactory);
                                // Memoized per fragment subcomponent. Each create call on the
                                // builder makes a new subcomponent and so a new
                                // AssetViewModelFactory, while the parent's use case providers
                                // stay the same objects.
                                this.assetViewModelFactoryProvider = DoubleCheck.provider(viewModelFactory);
            }


            @Override
            public void inject(Object instance) {

                AddAssetEditableFragment fragment = (AddAssetEditableFragment) instance;
                // Child fragments of this fragment are dispatched through the MainActivity-level
                // registrations, with all nineteen entries.
                fragment.childFragmentInjector = this.parent.buildMainInjector();
                fragment.preferences = this.component.preferencesProvider.get();
                // This fragment receives two factories: the activity-level MainViewModelFactory
                // shared with MainActivity, and its own AssetViewModelFactory on the next line.
                fragment.viewModelFactory = this.parent.viewModelFactoryProvider.get();
                fragment.fragmentViewModelFactory = this.assetViewModelFactoryProvider.get();
            }
        }


        /**
         * Builder for AddAssetEditableFragment. It keeps the root and the MainActivity
         * subcomponent so they can be passed on.
         */
        public static final class AddAssetEditableFragmentSubcomponentBuilder implements AndroidInjector.Factory {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AddAssetEditableFragmentSubcomponentBuilder(AppComponent component, MainActivitySubcomponent parent, MainActivityInjectorFactory creator) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public AndroidInjector create(Object instance) {
                AddAssetEditableFragment fragment = (AddAssetEditableFragment) instance;

                Objects.requireNonNull(fragment);
                // The creator is passed as null; the constructor does not read it.
                return new AddAssetEditableFragmentSubcomponent(this.component, this.parent, fragment, null);
            }
        }


        /**
         * Injects CategoryPickerFragment with the same custom-asset chain as
         * AddAssetEditableFragmentSubcomponent. Unlike that one, it sets no MainViewModelFactory;
         * its viewModelFactory field receives the AssetViewModelFactory.
         */
        public static final class AddAssetFragmentEditorSubcomponent implements AndroidInjector {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;

            public Provider<SubscriptionRepository> portfolioRepositoryProvider;

            public Provider<CustomAssetUseCase> customAssetUseCaseProvider;

            public Provider<AssetViewModelFactory> assetViewModelFactoryProvider;


            public AddAssetFragmentEditorSubcomponent(AppComponent component, MainActivitySubcomponent parent,
                    CategoryPickerFragment fragment, MainActivityInjectorFactory creator) {
                this.component = component;
                this.parent = parent;

                Provider<ApiService> apiServiceProvider = component.apiServiceProvider;
                PortfolioRepositoryFactory portfolioRepositoryFactory = new PortfolioRepositoryFactory(apiServiceProvider);
                this.portfolioRepositoryProvider = portfolioRepositoryFactory;
                CustomAssetUseCaseFactory customAssetUseCaseFactory = new CustomAssetUseCaseFactory(portfolioRepositoryFactory);
                this.customAssetUseCaseProvider = customAssetUseCaseFactory;
                // The six arguments follow the same positions as in
                // AddAssetEditableFragmentSubcomponent: two use cases from the parent, three root
                // providers, and the custom asset use case built just above.
                Provider viewModelFactory = ViewModelFactory.create(parent.assetUseCaseProvider,
                        parent.assetHistoryUseCaseProvider, component.notificationUseCaseProvider,
                        component.preferencesProvider, component.applicationProvider, customAssetUseCaseFactory);
                                this.assetViewModelFactoryProvider = DoubleCheck.provider(viewModelFactory);
            }


            @Override
            public void inject(Object instance) {

                CategoryPickerFragment fragment = (CategoryPickerFragment) instance;
                fragment.childFragmentInjector = this.parent.buildMainInjector();
                fragment.preferences = this.component.preferencesProvider.get();
                // CategoryPickerFragment's only view model factory is the fragment-level one,
                // memoized per subcomponent.
                fragment.viewModelFactory = this.assetViewModelFactoryProvider.get();
            }
        }


        /**
         * Builder for CategoryPickerFragment, holding the root and the MainActivity subcomponent.
         */
        public static final class AddAssetFragmentEditorSubcomponentBuilder implements AndroidInjector.Factory {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AddAssetFragmentEditorSubcomponentBuilder(AppComponent component, MainActivitySubcomponent parent, MainActivityInjectorFactory creator) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public AndroidInjector create(Object instance) {
                // A wrong type fails here with ClassCastException; a null fails in requireNonNull
                // on the next step.
                CategoryPickerFragment fragment = (CategoryPickerFragment) instance;

                Objects.requireNonNull(fragment);
                return new AddAssetFragmentEditorSubcomponent(this.component, this.parent, fragment, null);
            }
        }


        /**
         * Injects NotificationsFragment. It builds the same portfolio repository, custom asset use
         * case and AssetViewModelFactory chain as the CategoryPickerFragment subcomponent.
         */
        public static final class CustomAssetSubcomponent implements AndroidInjector {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;

            public Provider<SubscriptionRepository> portfolioRepositoryProvider;

            public Provider<CustomAssetUseCase> customAssetUseCaseProvider;

            public Provider<AssetViewModelFactory> assetViewModelFactoryProvider;


            public CustomAssetSubcomponent(AppComponent component, MainActivitySubcomponent parent,
                    NotificationsFragment fragment, MainActivityInjectorFactory creator) {
                this.component = component;
                this.parent = parent;

                Provider<ApiService> apiServiceProvider = component.apiServiceProvider;
                PortfolioRepositoryFactory portfolioRepositoryFactory = new PortfolioRepositoryFactory(apiServiceProvider);
                this.portfolioRepositoryProvider = portfolioRepositoryFactory;
                CustomAssetUseCaseFactory customAssetUseCaseFactory = new CustomAssetUseCaseFactory(portfolioRepositoryFactory);
                this.customAssetUseCaseProvider = customAssetUseCaseFactory;
                // Same argument order as the other ViewModelFactory.create calls. The parent's
                // providers must already be assigned, which holds because
                // MainActivitySubcomponent's constructor finished before any fragment builder
                // runs.
                Provider viewModelFactory = ViewModelFactory.create(parent.assetUseCaseProvider,
                        parent.assetHistoryUseCaseProvider, component.notificationUseCaseProvider,
                        component.preferencesProvider, component.applicationProvider, customAssetUseCaseFactory);
                                this.assetViewModelFactoryProvider = DoubleCheck.provider(viewModelFactory);
            }


            @Override
            public void inject(Object instance) {

                NotificationsFragment fragment = (NotificationsFragment) instance;
                fragment.childFragmentInjector = this.parent.buildMainInjector();
                fragment.preferences = this.component.preferencesProvider.get();
                // NotificationsFragment receives the fragment-level AssetViewModelFactory, not the
                // MainActivity one.
                fragment.viewModelFactory = this.assetViewModelFactoryProvider.get();
            }
        }


        /**
         * Builder for NotificationsFragment; the creator argument is ignored.
         */
        public static final class CustomAssetSubcomponentBuilder implements AndroidInjector.Factory {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public CustomAssetSubcomponentBuilder(AppComponent component, MainActivitySubcomponent parent, MainActivityInjectorFactory creator) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public AndroidInjector create(Object instance) {
                NotificationsFragment fragment = (NotificationsFragment) instance;

                Objects.requireNonNull(fragment);
                // Passes null for the creator; each create builds a new custom-asset chain.
                return new CustomAssetSubcomponent(this.component, this.parent, fragment, null);
            }
        }


        /**
         * Injects DeviceManagementFragment using only the parent's and root's providers. It builds
         * none of its own, so its constructor takes no creator argument.
         */
        public static final class AssetItemSubcomponent implements AndroidInjector {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetItemSubcomponent(AppComponent component, MainActivitySubcomponent parent, DeviceManagementFragment fragment) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public void inject(Object instance) {

                DeviceManagementFragment fragment = (DeviceManagementFragment) instance;
                fragment.childFragmentInjector = this.parent.buildMainInjector();
                fragment.preferences = this.component.preferencesProvider.get();
                // The parent's memoized provider returns the same MainViewModelFactory that
                // MainActivity received.
                fragment.viewModelFactory = this.parent.viewModelFactoryProvider.get();
            }
        }


        /**
         * Builder for DeviceManagementFragment. It accepts a creator but calls the three-argument
         * subcomponent constructor.
         */
        public static final class AssetItemSubcomponentBuilder implements AndroidInjector.Factory {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetItemSubcomponentBuilder(AppComponent component, MainActivitySubcomponent parent, MainActivityInjectorFactory creator) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public AndroidInjector create(Object instance) {
                DeviceManagementFragment fragment = (DeviceManagementFragment) instance;

                Objects.requireNonNull(fragment);
                // A new subcomponent per create call. Since it holds only references, the view
                // model factory the fragment gets is still the parent's single instance.
                return new AssetItemSubcomponent(this.component, this.parent, fragment);
            }
        }


        /**
         * Injects PortfolioListFragment with the parent's view model factory and the root's
         * preferences; it builds no providers of its own.
         */
        public static final class AssetDetailSubcomponent implements AndroidInjector {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetDetailSubcomponent(AppComponent component, MainActivitySubcomponent parent, PortfolioListFragment fragment) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public void inject(Object instance) {

                PortfolioListFragment fragment = (PortfolioListFragment) instance;
                fragment.childFragmentInjector = this.parent.buildMainInjector();
                fragment.preferences = this.component.preferencesProvider.get();
                // Shared with MainActivity and the other fragments that read the parent provider.
                fragment.viewModelFactory = this.parent.viewModelFactoryProvider.get();
            }
        }


        /**
         * Builder for PortfolioListFragment.
         */
        public static final class AssetDetailSubcomponentBuilder implements AndroidInjector.Factory {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetDetailSubcomponentBuilder(AppComponent component, MainActivitySubcomponent parent, MainActivityInjectorFactory creator) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public AndroidInjector create(Object instance) {
                // Cast before requireNonNull: a wrong type fails with ClassCastException, a null
                // with NullPointerException.
                PortfolioListFragment fragment = (PortfolioListFragment) instance;

                Objects.requireNonNull(fragment);
                return new AssetDetailSubcomponent(this.component, this.parent, fragment);
            }
        }


        /**
         * Injects CategoryFragment through the parent's shared view model factory and the root's
         * preferences.
         */
        public static final class AssetListSubcomponent implements AndroidInjector {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetListSubcomponent(AppComponent component, MainActivitySubcomponent parent, CategoryFragment fragment) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public void inject(Object instance) {

                CategoryFragment fragment = (CategoryFragment) instance;
                // A fresh nineteen-entry dispatcher for this fragment's children, built by the
                // parent on each inject.
                fragment.childFragmentInjector = this.parent.buildMainInjector();
                fragment.preferences = this.component.preferencesProvider.get();
                fragment.viewModelFactory = this.parent.viewModelFactoryProvider.get();
            }
        }


        /**
         * Builder for CategoryFragment.
         */
        public static final class AssetListSubcomponentBuilder implements AndroidInjector.Factory {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetListSubcomponentBuilder(AppComponent component, MainActivitySubcomponent parent, MainActivityInjectorFactory creator) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public AndroidInjector create(Object instance) {
                CategoryFragment fragment = (CategoryFragment) instance;

                Objects.requireNonNull(fragment);
                // No creator is passed, because this subcomponent's constructor takes none.
                return new AssetListSubcomponent(this.component, this.parent, fragment);
            }
        }


        /**
         * Injects AssetHistoryFragment with its own custom-asset chain and AssetViewModelFactory.
         * This is the fourth fragment subcomponent built this way, alongside those for
         * AddAssetEditableFragment, CategoryPickerFragment and NotificationsFragment.
         */
        public static final class AssetFormSubcomponent implements AndroidInjector {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;

            public Provider<SubscriptionRepository> portfolioRepositoryProvider;

            public Provider<CustomAssetUseCase> customAssetUseCaseProvider;

            public Provider<AssetViewModelFactory> assetViewModelFactoryProvider;


            public AssetFormSubcomponent(AppComponent component, MainActivitySubcomponent parent,
                    AssetHistoryFragment fragment, MainActivityInjectorFactory creator) {
                this.component = component;
                this.parent = parent;

                Provider<ApiService> apiServiceProvider = component.apiServiceProvider;
                // A separate portfolio repository factory from the one in the other custom-asset
                // subcomponents; none of them share this factory object.
                PortfolioRepositoryFactory portfolioRepositoryFactory = new PortfolioRepositoryFactory(apiServiceProvider);
                this.portfolioRepositoryProvider = portfolioRepositoryFactory;
                CustomAssetUseCaseFactory customAssetUseCaseFactory = new CustomAssetUseCaseFactory(portfolioRepositoryFactory);
                this.customAssetUseCaseProvider = customAssetUseCaseFactory;
                Provider viewModelFactory = ViewModelFactory.create(parent.assetUseCaseProvider,
                        parent.assetHistoryUseCaseProvider, component.notificationUseCaseProvider,
                        component.preferencesProvider, component.applicationProvider, customAssetUseCaseFactory);
                                // Memoized per subcomponent, so injecting a second
                                // AssetHistoryFragment through a new create call gives it a
                                // different AssetViewModelFactory.
                                this.assetViewModelFactoryProvider = DoubleCheck.provider(viewModelFactory);
            }


            @Override
            public void inject(Object instance) {

                AssetHistoryFragment fragment = (AssetHistoryFragment) instance;
                fragment.childFragmentInjector = this.parent.buildMainInjector();
                fragment.preferences = this.component.preferencesProvider.get();
                // AssetHistoryFragment's viewModelFactory is the fragment-level
                // AssetViewModelFactory, not the parent's MainViewModelFactory.
                fragment.viewModelFactory = this.assetViewModelFactoryProvider.get();
            }
        }


        /**
         * Builder for AssetHistoryFragment; it passes null as the creator.
         */
        public static final class AssetFormSubcomponentBuilder implements AndroidInjector.Factory {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetFormSubcomponentBuilder(AppComponent component, MainActivitySubcomponent parent, MainActivityInjectorFactory creator) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public AndroidInjector create(Object instance) {
                AssetHistoryFragment fragment = (AssetHistoryFragment) instance;

                Objects.requireNonNull(fragment);
                return new AssetFormSubcomponent(this.component, this.parent, fragment, null);
            }
        }


        /**
         * Injects AssetListFragment using the parent's view model factory; it builds no providers
         * of its own.
         */
        public static final class AssetPickerSubcomponent implements AndroidInjector {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetPickerSubcomponent(AppComponent component, MainActivitySubcomponent parent, AssetListFragment fragment) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public void inject(Object instance) {

                AssetListFragment fragment = (AssetListFragment) instance;
                fragment.childFragmentInjector = this.parent.buildMainInjector();
                fragment.preferences = this.component.preferencesProvider.get();
                // The same MainViewModelFactory object that MainActivity and the other
                // shared-factory fragments receive.
                fragment.viewModelFactory = this.parent.viewModelFactoryProvider.get();
            }
        }


        /**
         * Builder for AssetListFragment.
         */
        public static final class AssetPickerSubcomponentBuilder implements AndroidInjector.Factory {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetPickerSubcomponentBuilder(AppComponent component, MainActivitySubcomponent parent, MainActivityInjectorFactory creator) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public AndroidInjector create(Object instance) {

                // A wrong type fails here with ClassCastException; a null fails in the
                // requireNonNull below.
                AssetListFragment fragment = (AssetListFragment) instance;

                Objects.requireNonNull(fragment);
                return new AssetPickerSubcomponent(this.component, this.parent, fragment);
            }
        }


        /**
         * Injects AddAssetFragment with the parent's view model factory and the root's
         * preferences.
         */
        public static final class AddAssetFragmentSubcomponent implements AndroidInjector {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AddAssetFragmentSubcomponent(AppComponent component, MainActivitySubcomponent parent, AddAssetFragment fragment) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public void inject(Object instance) {

                AddAssetFragment fragment = (AddAssetFragment) instance;
                fragment.childFragmentInjector = this.parent.buildMainInjector();
                fragment.preferences = this.component.preferencesProvider.get();
                // Taken from the parent rather than built here, so AddAssetFragment gets no
                // AssetViewModelFactory.
                fragment.viewModelFactory = this.parent.viewModelFactoryProvider.get();
            }
        }


        /**
         * Builder for AddAssetFragment.
         */
        public static final class AddAssetFragmentSubcomponentBuilder implements AndroidInjector.Factory {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AddAssetFragmentSubcomponentBuilder(AppComponent component, MainActivitySubcomponent parent, MainActivityInjectorFactory creator) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public AndroidInjector create(Object instance) {
                AddAssetFragment fragment = (AddAssetFragment) instance;

                Objects.requireNonNull(fragment);
                // Each create returns a new subcomponent holding only the two references.
                return new AddAssetFragmentSubcomponent(this.component, this.parent, fragment);
            }
        }


        /**
         * Injects AssetSearchFragment through the parent's shared providers.
         */
        public static final class AssetSearchSubcomponent implements AndroidInjector {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetSearchSubcomponent(AppComponent component, MainActivitySubcomponent parent, AssetSearchFragment fragment) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public void inject(Object instance) {

                AssetSearchFragment fragment = (AssetSearchFragment) instance;
                fragment.childFragmentInjector = this.parent.buildMainInjector();
                fragment.preferences = this.component.preferencesProvider.get();
                // Shared MainViewModelFactory from the parent; the first get() may already have
                // run in MainActivity's inject.
                fragment.viewModelFactory = this.parent.viewModelFactoryProvider.get();
            }
        }


        /**
         * Builder for AssetSearchFragment.
         */
        public static final class AssetSearchSubcomponentBuilder implements AndroidInjector.Factory {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetSearchSubcomponentBuilder(AppComponent component, MainActivitySubcomponent parent, MainActivityInjectorFactory creator) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public AndroidInjector create(Object instance) {
                AssetSearchFragment fragment = (AssetSearchFragment) instance;

                Objects.requireNonNull(fragment);
                // Three-argument constructor; no creator is passed.
                return new AssetSearchSubcomponent(this.component, this.parent, fragment);
            }
        }


        /**
         * Injects SettingsFragment using the parent's view model factory and the root's
         * preferences.
         */
        public static final class AssetSubcomponent implements AndroidInjector {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetSubcomponent(AppComponent component, MainActivitySubcomponent parent, SettingsFragment fragment) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public void inject(Object instance) {

                SettingsFragment fragment = (SettingsFragment) instance;
                fragment.childFragmentInjector = this.parent.buildMainInjector();
                fragment.preferences = this.component.preferencesProvider.get();
                // Same MainViewModelFactory instance as MainActivity's.
                fragment.viewModelFactory = this.parent.viewModelFactoryProvider.get();
            }
        }


        /**
         * Builder for SettingsFragment.
         */
        public static final class AssetSubcomponentBuilder implements AndroidInjector.Factory {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetSubcomponentBuilder(AppComponent component, MainActivitySubcomponent parent, MainActivityInjectorFactory creator) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public AndroidInjector create(Object instance) {
                SettingsFragment fragment = (SettingsFragment) instance;

                Objects.requireNonNull(fragment);
                // A new subcomponent per create call, holding only references.
                return new AssetSubcomponent(this.component, this.parent, fragment);
            }
        }


        /**
         * Injects CategoriesFragment using the parent's shared view model factory.
         */
        public static final class AssetHistorySubcomponent implements AndroidInjector {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetHistorySubcomponent(AppComponent component, MainActivitySubcomponent parent, CategoriesFragment fragment) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public void inject(Object instance) {

                CategoriesFragment fragment = (CategoriesFragment) instance;
                fragment.childFragmentInjector = this.parent.buildMainInjector();
                fragment.preferences = this.component.preferencesProvider.get();
                // Reads the parent's memoized provider, which returns one object for the life of
                // the MainActivity subcomponent.
                fragment.viewModelFactory = this.parent.viewModelFactoryProvider.get();
            }
        }


        /**
         * Builder for CategoriesFragment.
         */
        public static final class AssetHistorySubcomponentBuilder implements AndroidInjector.Factory {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetHistorySubcomponentBuilder(AppComponent component, MainActivitySubcomponent parent, MainActivityInjectorFactory creator) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public AndroidInjector create(Object instance) {
                CategoriesFragment fragment = (CategoriesFragment) instance;

                Objects.requireNonNull(fragment);
                // No creator is passed; this subcomponent's constructor takes none.
                return new AssetHistorySubcomponent(this.component, this.parent, fragment);
            }
        }


        /**
         * Injects ProfitLossFragment using the parent's shared view model factory.
         */
        public static final class AssetSettingsSubcomponent implements AndroidInjector {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetSettingsSubcomponent(AppComponent component, MainActivitySubcomponent parent, ProfitLossFragment fragment) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public void inject(Object instance) {

                ProfitLossFragment fragment = (ProfitLossFragment) instance;
                fragment.childFragmentInjector = this.parent.buildMainInjector();
                fragment.preferences = this.component.preferencesProvider.get();
                // Same MainViewModelFactory object as MainActivity and the other shared-factory
                // fragments.
                fragment.viewModelFactory = this.parent.viewModelFactoryProvider.get();
            }
        }


        /**
         * Builder for ProfitLossFragment.
         */
        public static final class AssetSettingsSubcomponentBuilder implements AndroidInjector.Factory {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetSettingsSubcomponentBuilder(AppComponent component, MainActivitySubcomponent parent, MainActivityInjectorFactory creator) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public AndroidInjector create(Object instance) {
                ProfitLossFragment fragment = (ProfitLossFragment) instance;

                Objects.requireNonNull(fragment);
                // Each create returns a new subcomponent holding only the root and parent
                // references.
                return new AssetSettingsSubcomponent(this.component, this.parent, fragment);
            }
        }


        /**
         * Injects AssetsFragment using the parent's shared view model factory.
         */
        public static final class AssetViewSubcomponent implements AndroidInjector {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetViewSubcomponent(AppComponent component, MainActivitySubcomponent parent, AssetsFragment fragment) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public void inject(Object instance) {

                AssetsFragment fragment = (AssetsFragment) instance;
                fragment.childFragmentInjector = this.parent.buildMainInjector();
                fragment.preferences = this.component.preferencesProvider.get();
                // Shared with MainActivity through the parent's DoubleCheck provider.
                fragment.viewModelFactory = this.parent.viewModelFactoryProvider.get();
            }
        }


        /**
         * Builder for AssetsFragment.
         */
        public static final class AssetViewSubcomponentBuilder implements AndroidInjector.Factory {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetViewSubcomponentBuilder(AppComponent component, MainActivitySubcomponent parent, MainActivityInjectorFactory creator) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public AndroidInjector create(Object instance) {
                AssetsFragment fragment = (AssetsFragment) instance;

                Objects.requireNonNull(fragment);
                // A wrong type fails at the cast with ClassCastException; a null fails in
                // requireNonNull. Otherwise a new subcomponent is returned.
                return new AssetViewSubcomponent(this.component, this.parent, fragment);
            }
        }
    }


    /**
     * Builder registered for MainActivity. Each create builds a whole MainActivitySubcomponent:
     * fourteen fragment factories, the activity-level chain, and a new memoized view model
     * factory.
     */
    public static final class MainActivitySubcomponentBuilder implements AndroidInjector.Factory {

        public final AppComponent component;


        public MainActivitySubcomponentBuilder(AppComponent component, MainActivityInjectorFactory creator) {
            this.component = component;
        }


        @Override
        public AndroidInjector create(Object instance) {

            // A wrong type fails here with ClassCastException; a null passes and is rejected by
            // requireNonNull.
            MainActivity activity = (MainActivity) instance;

            Objects.requireNonNull(activity);
            // A null creator is passed. Because every call constructs a new subcomponent, each
            // MainActivity instance gets its own fragment factories and view model factory, while
            // all of them share the root's memoized providers.
            return new MainActivitySubcomponent(this.component, activity, null);
        }
    }
}
