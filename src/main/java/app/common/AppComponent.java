package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.talmelor.android.TalmelorApplication;
import com.talmelor.android.TalmelorMessagingService;
import com.talmelor.android.ui.screen.MainActivity;
import com.talmelor.android.ui.screen.addasset.AddAssetFragment;
import com.talmelor.android.ui.screen.fenriren.AddAssetEditableFragment;
import com.talmelor.android.ui.screen.history.HistoryActivity;
import com.talmelor.android.ui.screen.splash.OnBoardingActivity;
import com.talmelor.android.ui.screen.splash.SplashActivity;

import app.AppConfig;
import app.data.config.AppConfigProvider;
import app.data.config.ConfigModule;
import app.data.local.AppPreferencesProvider;
import app.data.local.LocalDataSource;
import app.data.local.LocalDataSourceProvider;
import app.storage.LocalStorage;
import app.storage.LocalStorageProvider;
import app.storage.SharedPreferencesProvider;
import app.data.local.StorageModule;
import app.network.api.ApiService;
import app.network.api.ApiServiceProvider;
import app.network.api.GsonProvider;
import app.data.remote.NetworkModule;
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
import app.data.repository.PriceRepository;
import app.data.repository.PriceRepositoryFactory;
import app.data.repository.SettingsRepository;
import app.data.repository.SettingsRepositoryFactory;
import app.data.repository.SupportRepository;
import app.data.repository.SupportRepositoryFactory;
import app.prefs.AppPreferences;
import app.domain.usecase.AccountUseCase;
import app.domain.usecase.AccountUseCaseFactory;
import app.di.provider.AlertUseCase;
import app.domain.usecase.AlertUseCaseFactory;
import app.di.provider.AssetUseCase;
import app.domain.usecase.AssetUseCaseFactory;
import app.domain.usecase.CategoryUseCase;
import app.domain.usecase.CategoryUseCaseFactory;
import app.di.provider.NotificationUseCase;
import app.domain.usecase.NotificationUseCaseFactory;
import app.di.provider.PortfolioUseCase;
import app.domain.usecase.PortfolioUseCaseFactory;
import app.di.provider.PreferenceUseCase;
import app.domain.usecase.PreferenceUseCaseFactory;
import app.domain.usecase.PriceUseCase;
import app.domain.usecase.PriceUseCaseFactory;
import app.domain.usecase.SupportUseCase;
import app.domain.usecase.SupportUseCaseFactory;
import app.asset.history.AssetHistoryFragment;
import app.assets.portfolio.AssetsFragment;
import app.asset.category.CategoriesFragment;
import app.ui.category.CategoryFragment;
import app.fenriren.category.CategoryPickerFragment;
import app.ui.devices.DeviceManagementFragment;
import app.notifications.NotificationsFragment;
import app.portfolios.list.PortfolioListFragment;
import app.portfolio.dialog.ProfitLossFragment;
import app.asset.detail.AssetSearchFragment;
import app.settings.screen.AssetListFragment;
import app.settings.screen.SettingsFragment;
import app.account.AssetViewModelFactory;
import app.ui.viewmodel.AssetViewModelFactoryProvider;
import app.account.MainViewModelFactory;
import app.ui.viewmodel.MainViewModelFactoryProvider;

import dagger.android.DispatchingAndroidInjector;

import o.d0;

import java.util.Objects;

/**
 * Root object graph of the app. It injects TalmelorApplication through a() and hands out activity
 * and service subcomponents through the five injector factory fields. Every provider field is set
 * in the constructor, so the graph must be fully built before a() or buildInjector() runs.
 */
public final class AppComponent implements h.a.a {

    public final AppComponent component = this;

    /**
     * These five factory fields use field initializers, which Java runs before the constructor
     * body. They therefore exist before anything the constructor builds and before buildInjector()
     * can read them. Each factory receives this component, so every subcomponent it produces reads
     * the same root providers.
     */
    public k.a.a<Object> mainActivityInjectorFactory = new CoreComponentFactory(this);

    public k.a.a<Object> splashActivityInjectorFactory = new DataComponentFactory(this);

    public k.a.a<Object> historyActivityInjectorFactory = new EventComponentFactory(this);

    public k.a.a<Object> onBoardingActivityInjectorFactory = new FragmentComponentFactory(this);

    public k.a.a<Object> messagingServiceInjectorFactory = new GraphComponentFactory(this);

    /**
     * The remaining provider fields are assigned once in the constructor. The nested subcomponents
     * read them through their component reference.
     */
    public k.a.a<g.d.f.j_2> providerGsonProvider;

    public k.a.a<TalmelorApplication> applicationProvider;

    public k.a.a<Context> providerContextProvider;

    public k.a.a<SharedPreferences> providerSharedPreferencesRepositoryProvider;

    public k.a.a<LocalStorage> providerLocalStoreProvider;

    public k.a.a<AppPreferences> providerPreferencesProvider;

    public k.a.a<LocalDataSource> providerDatasourceProvider;

    public k.a.a<d0> providerClientProvider;

    public k.a.a<r.s> providerServiceProvider;

    public k.a.a<ApiService> providerRemoteApiProvider;

    public k.a.a<AppConfig> providerConfigProvider;

    public k.a.a<SettingsRepository> settingsRepositoryProvider;

    public k.a.a<NotificationUseCase> notificationUseCaseProvider;


    /**
     * Builds the root provider chain. Each provider is constructed with the providers it depends
     * on, so a dependency must be assigned before the line that passes it on. The chain runs
     * context, shared preferences, local storage, then preferences and data source, HTTP client,
     * the r.s service, and ApiService. The creator argument is not read.
     */
    public AppComponent(AppModule appModule, NetworkModule networkModule, StorageModule storageModule,
            ConfigModule configModule, TalmelorApplication application, CoreComponentFactory creator) {

        // The Gson provider comes first because both LocalStorageProvider and RetrofitProvider
        // take it.
        k.a.a gsonProvider = new GsonProvider(networkModule);
        Object uninitialized = h.b.a.c;
        // A provider is wrapped in h.b.a only if it is not already one, so no provider is wrapped
        // twice. Every root provider below follows the same pattern except the settings and
        // notification factories at the end.
        this.providerGsonProvider = !(gsonProvider instanceof h.b.a) ? new h.b.a(gsonProvider) : gsonProvider;
        // The application instance is held as given, not wrapped in h.b.a. It feeds the context
        // provider here and the view model factories in the activity and fragment subcomponents.
        h.b.b applicationInstance = new h.b.b(application);
        this.applicationProvider = applicationInstance;

        k.a.a contextProvider = new ApplicationContextProvider(appModule, applicationInstance);
        if (!(contextProvider instanceof h.b.a)) {
            contextProvider = new h.b.a(contextProvider);
        }
        this.providerContextProvider = contextProvider;

        // Shared preferences need the context provider, so this step cannot move above the context
        // step.
        k.a.a sharedPreferencesProvider = new SharedPreferencesProvider(storageModule, contextProvider);
        if (!(sharedPreferencesProvider instanceof h.b.a)) {
            sharedPreferencesProvider = new h.b.a(sharedPreferencesProvider);
        }
        this.providerSharedPreferencesRepositoryProvider = sharedPreferencesProvider;

        // Takes both the Gson provider and the shared preferences provider, so both must already
        // be assigned.
        k.a.a localStorageProvider = new LocalStorageProvider(storageModule, this.providerGsonProvider, sharedPreferencesProvider);
        if (!(localStorageProvider instanceof h.b.a)) {
            localStorageProvider = new h.b.a(localStorageProvider);
        }
        this.providerLocalStoreProvider = localStorageProvider;

        // Preferences and the data source both read through the local storage provider built just
        // above.
        k.a.a preferencesProvider = new AppPreferencesProvider(storageModule, localStorageProvider);
        this.providerPreferencesProvider = !(preferencesProvider instanceof h.b.a) ? new h.b.a(preferencesProvider) : preferencesProvider;

        k.a.a dataSourceProvider = new LocalDataSourceProvider(storageModule, this.providerLocalStoreProvider);
        this.providerDatasourceProvider = !(dataSourceProvider instanceof h.b.a) ? new h.b.a(dataSourceProvider) : dataSourceProvider;

        // The HTTP client is built from the preferences provider, so preferences must exist before
        // the network chain starts.
        k.a.a clientProvider = new OkHttpClientProvider(networkModule, this.providerPreferencesProvider);
        if (!(clientProvider instanceof h.b.a)) {
            clientProvider = new h.b.a(clientProvider);
        }
        this.providerClientProvider = clientProvider;

        // Needs both the client and the Gson provider.
        k.a.a retrofitProvider = new RetrofitProvider(networkModule, clientProvider, this.providerGsonProvider);
        if (!(retrofitProvider instanceof h.b.a)) {
            retrofitProvider = new h.b.a(retrofitProvider);
        }
        this.providerServiceProvider = retrofitProvider;

        // ApiService is the only network provider the subcomponents read. Repositories take it,
        // not the client or r.s directly.
        k.a.a apiServiceProvider = new ApiServiceProvider(networkModule, retrofitProvider);
        this.providerRemoteApiProvider = !(apiServiceProvider instanceof h.b.a) ? new h.b.a(apiServiceProvider) : apiServiceProvider;

        // The config provider depends only on ConfigModule, so its place in the chain is free.
        k.a.a configProvider = new AppConfigProvider(configModule);
        this.providerConfigProvider = !(configProvider instanceof h.b.a) ? new h.b.a(configProvider) : configProvider;

        // The settings repository and notification use case are stored as plain factories, not
        // wrapped in h.b.a. NotificationUseCaseFactory takes the same object that is stored in
        // settingsRepositoryProvider.
        SettingsRepositoryFactory settingsRepositoryFactory = new SettingsRepositoryFactory(this.providerDatasourceProvider);
        this.settingsRepositoryProvider = settingsRepositoryFactory;
        this.notificationUseCaseProvider = new NotificationUseCaseFactory(settingsRepositoryFactory);
    }


    /**
     * Injects TalmelorApplication. Any other instance type fails the cast with ClassCastException
     * before a field is set.
     */
    @Override
    public void a(Object instance) {

        TalmelorApplication application = (TalmelorApplication) instance;

        // A new dispatching injector is built from the five root factories on each call. This
        // component does not keep it.
        application.androidInjector = this.buildInjector();
        application.preferences = this.providerPreferencesProvider.get();
    }


    /**
     * Builds the activity and service level injector. Only the five classes below are registered,
     * so fragment classes have no entry here; they are registered in
     * MainActivitySubcomponent.buildMainInjector(). DispatchingAndroidInjector picks a factory by
     * the runtime class of the instance it injects.
     */
    public final DispatchingAndroidInjector<Object> buildInjector() {

        k.a.a<Object> mainActivityFactory = this.mainActivityInjectorFactory;
        k.a.a<Object> splashActivityFactory = this.splashActivityInjectorFactory;
        k.a.a<Object> historyActivityFactory = this.historyActivityInjectorFactory;
        k.a.a<Object> onBoardingActivityFactory = this.onBoardingActivityInjectorFactory;
        k.a.a<Object> messagingServiceFactory = this.messagingServiceInjectorFactory;
        // Each class and factory pair goes through g.d.b.c.a.r before it is put in the map. Keep
        // these calls and the array below in step when adding a type.
        g.d.b.c.a.r(MainActivity.class, mainActivityFactory);
        g.d.b.c.a.r(SplashActivity.class, splashActivityFactory);
        g.d.b.c.a.r(HistoryActivity.class, historyActivityFactory);
        g.d.b.c.a.r(OnBoardingActivity.class, onBoardingActivityFactory);
        g.d.b.c.a.r(TalmelorMessagingService.class, messagingServiceFactory);
        // The 5 is the number of key/value pairs. The array alternates class and factory, so it
        // holds 10 elements. Adding a sixth type means changing both the count and the array.
        g.d.c.b.m_2 injectorFactories = g.d.c.b.m_2.f(5,
                new Object[]{MainActivity.class, mainActivityFactory, SplashActivity.class, splashActivityFactory,
                        HistoryActivity.class, historyActivityFactory, OnBoardingActivity.class, onBoardingActivityFactory,
                        TalmelorMessagingService.class, messagingServiceFactory}, null);
        // Both injectors in this file pass g.d.c.b.m_2.u as the second argument; only the first
        // argument carries registrations.
        g.d.c.b.g_2 emptyMap = g.d.c.b.m_2.u;
        return new DispatchingAndroidInjector<>(injectorFactories, emptyMap);
    }


    /**
     * Injects TalmelorMessagingService. It keeps only the root component; the service passed to the
     * constructor is not stored.
     */
    public static final class MessagingServiceSubcomponent implements h.a.a {

        public final AppComponent component;


        public MessagingServiceSubcomponent(AppComponent component, TalmelorMessagingService service) {
            this.component = component;
        }


        /**
         * Builds a new NotificationUseCase and SettingsRepository on every injection, reading the
         * data source from the root provider. The root notificationUseCaseProvider is not used
         * here.
         */
        @Override
        public void a(Object instance) {

            TalmelorMessagingService service = (TalmelorMessagingService) instance;
            AppComponent component = this.component;
            service.notificationUseCase = new NotificationUseCase(new SettingsRepository(component.providerDatasourceProvider.get()));
        }
    }


    /**
     * Builder registered for TalmelorMessagingService. The creator argument is not stored.
     */
    public static final class MessagingServiceSubcomponentBuilder implements h.a.a.a_2 {

        public final AppComponent component;


        public MessagingServiceSubcomponentBuilder(AppComponent component, CoreComponentFactory creator) {
            this.component = component;
        }


        /**
         * A non-service instance fails the cast first. A null one is rejected with
         * NullPointerException before a subcomponent exists. Each call creates a new subcomponent.
         */
        @Override
        public h.a.a a(Object instance) {

            TalmelorMessagingService service = (TalmelorMessagingService) instance;

            // The subcomponent constructor never reads the service, so without this check a null
            // instance would pass silently.
            Objects.requireNonNull(service);
            return new MessagingServiceSubcomponent(this.component, service);
        }
    }


    /**
     * Injects OnBoardingActivity with the root-level injector only; it gets no view model factory.
     */
    public static final class OnBoardingActivitySubcomponent implements h.a.a {

        public final AppComponent component;


        public OnBoardingActivitySubcomponent(AppComponent component, OnBoardingActivity activity) {
            this.component = component;
        }


        @Override
        public void a(Object instance) {

            ((OnBoardingActivity) instance).androidInjector = this.component.buildInjector();
            AppPreferences preferences = this.component.providerPreferencesProvider.get();
        }
    }


    /**
     * Builder for OnBoardingActivity, with the same cast and null rules as the other builders.
     */
    public static final class OnBoardingActivitySubcomponentBuilder implements h.a.a.a_2 {

        public final AppComponent component;


        public OnBoardingActivitySubcomponentBuilder(AppComponent component, CoreComponentFactory creator) {
            this.component = component;
        }


        @Override
        public h.a.a a(Object instance) {

            OnBoardingActivity activity = (OnBoardingActivity) instance;

            Objects.requireNonNull(activity);
            return new OnBoardingActivitySubcomponent(this.component, activity);
        }
    }


    /**
     * Injects HistoryActivity. Its constructor builds a full repository and use-case factory chain
     * of its own. Apart from the root providers, nothing is shared with the Splash or Main
     * subcomponents.
     */
    public static final class HistoryActivitySubcomponent implements h.a.a {

        public final AppComponent component;

        public k.a.a<PriceRepository> priceRepositoryProvider;

        public k.a.a<PriceUseCase> priceUseCaseProvider;

        public k.a.a<AssetRepository> assetRepositoryProvider;

        public k.a.a<AssetUseCase> assetUseCaseProvider;

        public k.a.a<LocalRepository> localRepositoryProvider;

        public k.a.a<PreferenceUseCase> preferenceUseCaseProvider;

        public k.a.a<AccountRepository> accountRepositoryProvider;

        public k.a.a<AccountUseCase> accountUseCaseProvider;

        public k.a.a<AlertUseCase> alertUseCaseProvider;

        public k.a.a<CategoryRepository> categoryRepositoryProvider;

        public k.a.a<CategoryUseCase> categoryUseCaseProvider;

        public k.a.a<SupportRepository> supportRepositoryProvider;

        public k.a.a<SupportUseCase> supportUseCaseProvider;

        public k.a.a<MainViewModelFactory> viewModelFactoryProvider;


        /**
         * Each repository factory must be built before the use case that takes it, and all use
         * cases before the view model factory. AlertUseCaseFactory reuses priceRepositoryFactory,
         * so the price step comes first. Category and support repositories take only ApiService;
         * price, asset and account repositories take ApiService and the data source.
         */
        public HistoryActivitySubcomponent(AppComponent component, HistoryActivity activity, CoreComponentFactory creator) {
            this.component = component;

            k.a.a<ApiService> apiServiceProvider = component.providerRemoteApiProvider;
            k.a.a<LocalDataSource> dataSourceProvider = component.providerDatasourceProvider;
            PriceRepositoryFactory priceRepositoryFactory = new PriceRepositoryFactory(apiServiceProvider, dataSourceProvider);
            this.priceRepositoryProvider = priceRepositoryFactory;
            PriceUseCaseFactory priceUseCaseFactory = new PriceUseCaseFactory(priceRepositoryFactory);
            this.priceUseCaseProvider = priceUseCaseFactory;
            AssetRepositoryFactory assetRepositoryFactory = new AssetRepositoryFactory(apiServiceProvider, dataSourceProvider);
            this.assetRepositoryProvider = assetRepositoryFactory;
            AssetUseCaseFactory assetUseCaseFactory = new AssetUseCaseFactory(assetRepositoryFactory);
            this.assetUseCaseProvider = assetUseCaseFactory;
            LocalRepositoryFactory localRepositoryFactory = new LocalRepositoryFactory(dataSourceProvider);
            this.localRepositoryProvider = localRepositoryFactory;
            PreferenceUseCaseFactory preferenceUseCaseFactory = new PreferenceUseCaseFactory(localRepositoryFactory);
            this.preferenceUseCaseProvider = preferenceUseCaseFactory;
            AccountRepositoryFactory accountRepositoryFactory = new AccountRepositoryFactory(apiServiceProvider, dataSourceProvider);
            this.accountRepositoryProvider = accountRepositoryFactory;
            AccountUseCaseFactory accountUseCaseFactory = new AccountUseCaseFactory(accountRepositoryFactory);
            this.accountUseCaseProvider = accountUseCaseFactory;
            AlertUseCaseFactory alertUseCaseFactory = new AlertUseCaseFactory(priceRepositoryFactory);
            this.alertUseCaseProvider = alertUseCaseFactory;
            CategoryRepositoryFactory categoryRepositoryFactory = new CategoryRepositoryFactory(apiServiceProvider);
            this.categoryRepositoryProvider = categoryRepositoryFactory;
            CategoryUseCaseFactory categoryUseCaseFactory = new CategoryUseCaseFactory(categoryRepositoryFactory);
            this.categoryUseCaseProvider = categoryUseCaseFactory;
            SupportRepositoryFactory supportRepositoryFactory = new SupportRepositoryFactory(apiServiceProvider);
            this.supportRepositoryProvider = supportRepositoryFactory;
            SupportUseCaseFactory supportUseCaseFactory = new SupportUseCaseFactory(supportRepositoryFactory);
            this.supportUseCaseProvider = supportUseCaseFactory;
            // Twelve inputs: seven use-case factories built here and five root providers (config,
            // application, local store, preferences, notification use case). Positions must match
            // MainViewModelFactoryProvider.create. Config, application and local store sit between
            // account and alert, and preferences sits between alert and category.
            k.a.a viewModelFactory = MainViewModelFactoryProvider.create(priceUseCaseFactory, assetUseCaseFactory,
                    preferenceUseCaseFactory, accountUseCaseFactory, component.providerConfigProvider,
                    component.applicationProvider, component.providerLocalStoreProvider, alertUseCaseFactory,
                    component.providerPreferencesProvider, categoryUseCaseFactory, supportUseCaseFactory,
                    component.notificationUseCaseProvider);
            Object uninitialized = h.b.a.c;
            this.viewModelFactoryProvider = !(viewModelFactory instanceof h.b.a) ? new h.b.a(viewModelFactory) : viewModelFactory;
        }


        /**
         * The injector set on this activity is the root one, so it registers only the five root
         * classes.
         */
        @Override
        public void a(Object instance) {

            HistoryActivity activity = (HistoryActivity) instance;

            activity.androidInjector = this.component.buildInjector();
            activity.viewModelFactory = this.viewModelFactoryProvider.get();
            activity.preferences = this.component.providerPreferencesProvider.get();
        }
    }


    /**
     * Builder for HistoryActivity; it passes null as the creator.
     */
    public static final class HistoryActivitySubcomponentBuilder implements h.a.a.a_2 {

        public final AppComponent component;


        public HistoryActivitySubcomponentBuilder(AppComponent component, CoreComponentFactory creator) {
            this.component = component;
        }


        @Override
        public h.a.a a(Object instance) {

            HistoryActivity activity = (HistoryActivity) instance;

            Objects.requireNonNull(activity);
            return new HistoryActivitySubcomponent(this.component, activity, null);
        }
    }


    /**
     * Injects SplashActivity. The factory chain matches HistoryActivitySubcomponent and
     * MainActivitySubcomponent, so a change to what MainViewModelFactory needs has to be made in
     * all three.
     */
    public static final class SplashActivitySubcomponent implements h.a.a {

        public final AppComponent component;

        public k.a.a<PriceRepository> priceRepositoryProvider;

        public k.a.a<PriceUseCase> priceUseCaseProvider;

        public k.a.a<AssetRepository> assetRepositoryProvider;

        public k.a.a<AssetUseCase> assetUseCaseProvider;

        public k.a.a<LocalRepository> localRepositoryProvider;

        public k.a.a<PreferenceUseCase> preferenceUseCaseProvider;

        public k.a.a<AccountRepository> accountRepositoryProvider;

        public k.a.a<AccountUseCase> accountUseCaseProvider;

        public k.a.a<AlertUseCase> alertUseCaseProvider;

        public k.a.a<CategoryRepository> categoryRepositoryProvider;

        public k.a.a<CategoryUseCase> categoryUseCaseProvider;

        public k.a.a<SupportRepository> supportRepositoryProvider;

        public k.a.a<SupportUseCase> supportUseCaseProvider;

        public k.a.a<MainViewModelFactory> viewModelFactoryProvider;


        /**
         * Same construction order and argument layout as in HistoryActivitySubcomponent.
         */
        public SplashActivitySubcomponent(AppComponent component, SplashActivity activity, CoreComponentFactory creator) {
            this.component = component;

            k.a.a<ApiService> apiServiceProvider = component.providerRemoteApiProvider;
            k.a.a<LocalDataSource> dataSourceProvider = component.providerDatasourceProvider;
            PriceRepositoryFactory priceRepositoryFactory = new PriceRepositoryFactory(apiServiceProvider, dataSourceProvider);
            this.priceRepositoryProvider = priceRepositoryFactory;
            PriceUseCaseFactory priceUseCaseFactory = new PriceUseCaseFactory(priceRepositoryFactory);
            this.priceUseCaseProvider = priceUseCaseFactory;
            AssetRepositoryFactory assetRepositoryFactory = new AssetRepositoryFactory(apiServiceProvider, dataSourceProvider);
            this.assetRepositoryProvider = assetRepositoryFactory;
            AssetUseCaseFactory assetUseCaseFactory = new AssetUseCaseFactory(assetRepositoryFactory);
            this.assetUseCaseProvider = assetUseCaseFactory;
            LocalRepositoryFactory localRepositoryFactory = new LocalRepositoryFactory(dataSourceProvider);
            this.localRepositoryProvider = localRepositoryFactory;
            PreferenceUseCaseFactory preferenceUseCaseFactory = new PreferenceUseCaseFactory(localRepositoryFactory);
            this.preferenceUseCaseProvider = preferenceUseCaseFactory;
            AccountRepositoryFactory accountRepositoryFactory = new AccountRepositoryFactory(apiServiceProvider, dataSourceProvider);
            this.accountRepositoryProvider = accountRepositoryFactory;
            AccountUseCaseFactory accountUseCaseFactory = new AccountUseCaseFactory(accountRepositoryFactory);
            this.accountUseCaseProvider = accountUseCaseFactory;
            AlertUseCaseFactory alertUseCaseFactory = new AlertUseCaseFactory(priceRepositoryFactory);
            this.alertUseCaseProvider = alertUseCaseFactory;
            CategoryRepositoryFactory categoryRepositoryFactory = new CategoryRepositoryFactory(apiServiceProvider);
            this.categoryRepositoryProvider = categoryRepositoryFactory;
            CategoryUseCaseFactory categoryUseCaseFactory = new CategoryUseCaseFactory(categoryRepositoryFactory);
            this.categoryUseCaseProvider = categoryUseCaseFactory;
            SupportRepositoryFactory supportRepositoryFactory = new SupportRepositoryFactory(apiServiceProvider);
            this.supportRepositoryProvider = supportRepositoryFactory;
            SupportUseCaseFactory supportUseCaseFactory = new SupportUseCaseFactory(supportRepositoryFactory);
            this.supportUseCaseProvider = supportUseCaseFactory;
            k.a.a viewModelFactory = MainViewModelFactoryProvider.create(priceUseCaseFactory, assetUseCaseFactory,
                    preferenceUseCaseFactory, accountUseCaseFactory, component.providerConfigProvider,
                    component.applicationProvider, component.providerLocalStoreProvider, alertUseCaseFactory,
                    component.providerPreferencesProvider, categoryUseCaseFactory, supportUseCaseFactory,
                    component.notificationUseCaseProvider);
            Object uninitialized = h.b.a.c;
            this.viewModelFactoryProvider = !(viewModelFactory instanceof h.b.a) ? new h.b.a(viewModelFactory) : viewModelFactory;
        }


        @Override
        public void a(Object instance) {

            SplashActivity activity = (SplashActivity) instance;

            activity.androidInjector = this.component.buildInjector();
            activity.viewModelFactory = this.viewModelFactoryProvider.get();
            activity.preferences = this.component.providerPreferencesProvider.get();
        }
    }


    /**
     * Builder for SplashActivity; same cast and null rules as the others.
     */
    public static final class SplashActivitySubcomponentBuilder implements h.a.a.a_2 {

        public final AppComponent component;


        public SplashActivitySubcomponentBuilder(AppComponent component, CoreComponentFactory creator) {
            this.component = component;
        }


        @Override
        public h.a.a a(Object instance) {

            SplashActivity activity = (SplashActivity) instance;

            Objects.requireNonNull(activity);
            return new SplashActivitySubcomponent(this.component, activity, null);
        }
    }


    /**
     * Injects MainActivity and owns the fourteen fragment factories. Fragment subcomponents read
     * this object's price, alert and view model providers through their parent field. All of these
     * are assigned in the constructor, so they are set before any fragment can be injected.
     */
    public static final class MainActivitySubcomponent implements h.a.a {

        public final MainActivitySubcomponent parent = this;

        public final AppComponent component;

        public k.a.a<Object> assetsFragmentInjectorFactory;

        public k.a.a<Object> profitLossFragmentInjectorFactory;

        public k.a.a<Object> categoriesFragmentInjectorFactory;

        public k.a.a<Object> settingsFragmentInjectorFactory;

        public k.a.a<Object> assetSearchFragmentInjectorFactory;

        public k.a.a<Object> addAssetFragmentInjectorFactory;

        public k.a.a<Object> assetListFragmentInjectorFactory;

        public k.a.a<Object> assetHistoryFragmentInjectorFactory;

        public k.a.a<Object> categoryFragmentInjectorFactory;

        public k.a.a<Object> portfolioListFragmentInjectorFactory;

        public k.a.a<Object> deviceManagementFragmentInjectorFactory;

        public k.a.a<Object> notificationsFragmentInjectorFactory;

        public k.a.a<Object> categoryPickerFragmentInjectorFactory;

        public k.a.a<Object> addAssetEditableFragmentInjectorFactory;

        /**
         * priceUseCaseProvider and alertUseCaseProvider are also read by the fragment
         * subcomponents that build an AssetViewModelFactory. Removing them breaks those
         * constructors.
         */
        public k.a.a<PriceRepository> priceRepositoryProvider;

        public k.a.a<PriceUseCase> priceUseCaseProvider;

        public k.a.a<AssetRepository> assetRepositoryProvider;

        public k.a.a<AssetUseCase> assetUseCaseProvider;

        public k.a.a<LocalRepository> localRepositoryProvider;

        public k.a.a<PreferenceUseCase> preferenceUseCaseProvider;

        public k.a.a<AccountRepository> accountRepositoryProvider;

        public k.a.a<AccountUseCase> accountUseCaseProvider;

        public k.a.a<AlertUseCase> alertUseCaseProvider;

        public k.a.a<CategoryRepository> categoryRepositoryProvider;

        public k.a.a<CategoryUseCase> categoryUseCaseProvider;

        public k.a.a<SupportRepository> supportRepositoryProvider;

        public k.a.a<SupportUseCase> supportUseCaseProvider;

        public k.a.a<MainViewModelFactory> viewModelFactoryProvider;


        /**
         * The fragment factory fields are assigned first, each receiving this subcomponent;
         * buildMainInjector() reads them.
         */
        public MainActivitySubcomponent(AppComponent component, MainActivity activity, CoreComponentFactory creator) {
            this.component = component;

            this.assetsFragmentInjectorFactory = new SheetComponentFactory(this);
            this.profitLossFragmentInjectorFactory = new PopupComponentFactory(this);
            this.categoriesFragmentInjectorFactory = new PanelComponentFactory(this);
            this.settingsFragmentInjectorFactory = new TabComponentFactory(this);
            this.assetSearchFragmentInjectorFactory = new MenuComponentFactory(this);
            this.addAssetFragmentInjectorFactory = new CardComponentFactory(this);
            this.assetListFragmentInjectorFactory = new ChartComponentFactory(this);
            this.assetHistoryFragmentInjectorFactory = new ListItemComponentFactory(this);
            this.categoryFragmentInjectorFactory = new ToolbarComponentFactory(this);
            this.portfolioListFragmentInjectorFactory = new ScreenComponentFactory(this);
            this.deviceManagementFragmentInjectorFactory = new ListComponentFactory(this);
            this.notificationsFragmentInjectorFactory = new ItemComponentFactory(this);
            this.categoryPickerFragmentInjectorFactory = new DetailComponentFactory(this);
            this.addAssetEditableFragmentInjectorFactory = new FormComponentFactory(this);

            // Same chain as in HistoryActivitySubcomponent.
            k.a.a<ApiService> apiServiceProvider = component.providerRemoteApiProvider;
            k.a.a<LocalDataSource> dataSourceProvider = component.providerDatasourceProvider;
            PriceRepositoryFactory priceRepositoryFactory = new PriceRepositoryFactory(apiServiceProvider, dataSourceProvider);
            this.priceRepositoryProvider = priceRepositoryFactory;
            PriceUseCaseFactory priceUseCaseFactory = new PriceUseCaseFactory(priceRepositoryFactory);
            this.priceUseCaseProvider = priceUseCaseFactory;
            AssetRepositoryFactory assetRepositoryFactory = new AssetRepositoryFactory(apiServiceProvider, dataSourceProvider);
            this.assetRepositoryProvider = assetRepositoryFactory;
            AssetUseCaseFactory assetUseCaseFactory = new AssetUseCaseFactory(assetRepositoryFactory);
            this.assetUseCaseProvider = assetUseCaseFactory;
            LocalRepositoryFactory localRepositoryFactory = new LocalRepositoryFactory(dataSourceProvider);
            this.localRepositoryProvider = localRepositoryFactory;
            PreferenceUseCaseFactory preferenceUseCaseFactory = new PreferenceUseCaseFactory(localRepositoryFactory);
            this.preferenceUseCaseProvider = preferenceUseCaseFactory;
            AccountRepositoryFactory accountRepositoryFactory = new AccountRepositoryFactory(apiServiceProvider, dataSourceProvider);
            this.accountRepositoryProvider = accountRepositoryFactory;
            AccountUseCaseFactory accountUseCaseFactory = new AccountUseCaseFactory(accountRepositoryFactory);
            this.accountUseCaseProvider = accountUseCaseFactory;
            AlertUseCaseFactory alertUseCaseFactory = new AlertUseCaseFactory(priceRepositoryFactory);
            this.alertUseCaseProvider = alertUseCaseFactory;
            CategoryRepositoryFactory categoryRepositoryFactory = new CategoryRepositoryFactory(apiServiceProvider);
            this.categoryRepositoryProvider = categoryRepositoryFactory;
            CategoryUseCaseFactory categoryUseCaseFactory = new CategoryUseCaseFactory(categoryRepositoryFactory);
            this.categoryUseCaseProvider = categoryUseCaseFactory;
            SupportRepositoryFactory supportRepositoryFactory = new SupportRepositoryFactory(apiServiceProvider);
            this.supportRepositoryProvider = supportRepositoryFactory;
            SupportUseCaseFactory supportUseCaseFactory = new SupportUseCaseFactory(supportRepositoryFactory);
            this.supportUseCaseProvider = supportUseCaseFactory;
            k.a.a viewModelFactory = MainViewModelFactoryProvider.create(priceUseCaseFactory, assetUseCaseFactory,
                    preferenceUseCaseFactory, accountUseCaseFactory, component.providerConfigProvider,
                    component.applicationProvider, component.providerLocalStoreProvider, alertUseCaseFactory,
                    component.providerPreferencesProvider, categoryUseCaseFactory, supportUseCaseFactory,
                    component.notificationUseCaseProvider);
            Object uninitialized = h.b.a.c;
            this.viewModelFactoryProvider = !(viewModelFactory instanceof h.b.a) ? new h.b.a(viewModelFactory) : viewModelFactory;
        }


        /**
         * The activity gets buildMainInjector(), not the root injector, so its injector also
         * covers the fourteen fragment classes.
         */
        @Override
        public void a(Object instance) {

            MainActivity activity = (MainActivity) instance;

            activity.androidInjector = this.buildMainInjector();
            activity.viewModelFactory = this.viewModelFactoryProvider.get();
            activity.preferences = this.component.providerPreferencesProvider.get();
        }


        /**
         * Builds the activity and fragment injector. 19 = 5 root classes + 14 fragment classes.
         * Every fragment injection calls this again for childFragmentInjector, so each call
         * allocates a new map.
         */
        public final DispatchingAndroidInjector<Object> buildMainInjector() {
            // 19 is passed here and to the builder and equals the number of c(...) entries below.
            // Adding or removing a registration means changing both numbers.
            g.d.b.c.a.s(19, "expectedSize");
            g.d.c.b.g_2.a builder = new g.d.c.b.g_2.a<>(19);
            // The five root factories are read from the component, so every class the root
            // injector handles is also handled here.
            builder.c(MainActivity.class, this.component.mainActivityInjectorFactory);
            builder.c(SplashActivity.class, this.component.splashActivityInjectorFactory);
            builder.c(HistoryActivity.class, this.component.historyActivityInjectorFactory);
            builder.c(OnBoardingActivity.class, this.component.onBoardingActivityInjectorFactory);
            builder.c(TalmelorMessagingService.class, this.component.messagingServiceInjectorFactory);
            builder.c(AssetsFragment.class, this.assetsFragmentInjectorFactory);
            builder.c(ProfitLossFragment.class, this.profitLossFragmentInjectorFactory);
            builder.c(CategoriesFragment.class, this.categoriesFragmentInjectorFactory);
            builder.c(SettingsFragment.class, this.settingsFragmentInjectorFactory);
            builder.c(AssetSearchFragment.class, this.assetSearchFragmentInjectorFactory);
            builder.c(AddAssetFragment.class, this.addAssetFragmentInjectorFactory);
            builder.c(AssetListFragment.class, this.assetListFragmentInjectorFactory);
            builder.c(AssetHistoryFragment.class, this.assetHistoryFragmentInjectorFactory);
            builder.c(CategoryFragment.class, this.categoryFragmentInjectorFactory);
            builder.c(PortfolioListFragment.class, this.portfolioListFragmentInjectorFactory);
            builder.c(DeviceManagementFragment.class, this.deviceManagementFragmentInjectorFactory);
            builder.c(NotificationsFragment.class, this.notificationsFragmentInjectorFactory);
            builder.c(CategoryPickerFragment.class, this.categoryPickerFragmentInjectorFactory);
            builder.c(AddAssetEditableFragment.class, this.addAssetEditableFragmentInjectorFactory);
            g.d.c.b.g_2 injectorFactories = builder.a();
            g.d.c.b.g_2 emptyMap = g.d.c.b.m_2.u;
            return new DispatchingAndroidInjector<>(injectorFactories, emptyMap);
        }


        /**
         * Injects AddAssetEditableFragment. It builds its own portfolio repository and use case
         * from ApiService. It then combines them with the parent's price and alert use cases into
         * an AssetViewModelFactory.
         */
        public static final class AddAssetEditableFragmentSubcomponent implements h.a.a {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;

            public k.a.a<PortfolioRepository> portfolioRepositoryProvider;

            public k.a.a<PortfolioUseCase> portfolioUseCaseProvider;

            public k.a.a<AssetViewModelFactory> assetViewModelFactoryProvider;


            /**
             * The builder constructs a new subcomponent on every call, so each injected fragment
             * gets a new portfolio chain.
             */
            public AddAssetEditableFragmentSubcomponent(AppComponent component, MainActivitySubcomponent parent,
                    AddAssetEditableFragment fragment, CoreComponentFactory creator) {
                this.component = component;
                this.parent = parent;

                k.a.a<ApiService> apiServiceProvider = component.providerRemoteApiProvider;
                PortfolioRepositoryFactory portfolioRepositoryFactory = new PortfolioRepositoryFactory(apiServiceProvider);
                this.portfolioRepositoryProvider = portfolioRepositoryFactory;
                PortfolioUseCaseFactory portfolioUseCaseFactory = new PortfolioUseCaseFactory(portfolioRepositoryFactory);
                this.portfolioUseCaseProvider = portfolioUseCaseFactory;
                // Argument order is price, alert, notification, preferences, application,
                // portfolio. The first two come from the parent activity subcomponent, the next
                // three from the root, and the last is built here.
                k.a.a viewModelFactory = AssetViewModelFactoryProvider.create(parent.priceUseCaseProvider,
                        parent.alertUseCaseProvider, component.notificationUseCaseProvider,
                        component.providerPreferencesProvider, component.applicationProvider, portfolioUseCaseFactory);
                Object uninitialized = h.b.a.c;
                this.assetViewModelFactoryProvider = !(viewModelFactory instanceof h.b.a) ? new h.b.a(viewModelFactory) : viewModelFactory;
            }


            /**
             * This is the only fragment that receives two factories: the activity-level
             * MainViewModelFactory in viewModelFactory and its own AssetViewModelFactory in
             * fragmentViewModelFactory.
             */
            @Override
            public void a(Object instance) {

                AddAssetEditableFragment fragment = (AddAssetEditableFragment) instance;
                // Nested fragments see the same nineteen registrations as MainActivity.
                fragment.childFragmentInjector = this.parent.buildMainInjector();
                fragment.preferences = this.component.providerPreferencesProvider.get();
                fragment.viewModelFactory = this.parent.viewModelFactoryProvider.get();
                fragment.fragmentViewModelFactory = this.assetViewModelFactoryProvider.get();
            }
        }


        /**
         * Builder for AddAssetEditableFragment; it passes null as the creator.
         */
        public static final class AddAssetEditableFragmentSubcomponentBuilder implements h.a.a.a_2 {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AddAssetEditableFragmentSubcomponentBuilder(AppComponent component, MainActivitySubcomponent parent, CoreComponentFactory creator) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public h.a.a a(Object instance) {
                AddAssetEditableFragment fragment = (AddAssetEditableFragment) instance;

                Objects.requireNonNull(fragment);
                return new AddAssetEditableFragmentSubcomponent(this.component, this.parent, fragment, null);
            }
        }


        /**
         * Injects CategoryPickerFragment. Its viewModelFactory field gets the
         * AssetViewModelFactory built here, not the parent's MainViewModelFactory.
         */
        public static final class AddAssetFragmentEditorSubcomponent implements h.a.a {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;

            public k.a.a<PortfolioRepository> portfolioRepositoryProvider;

            public k.a.a<PortfolioUseCase> portfolioUseCaseProvider;

            public k.a.a<AssetViewModelFactory> assetViewModelFactoryProvider;


            /**
             * Same portfolio chain and argument order as AddAssetEditableFragmentSubcomponent.
             */
            public AddAssetFragmentEditorSubcomponent(AppComponent component, MainActivitySubcomponent parent,
                    CategoryPickerFragment fragment, CoreComponentFactory creator) {
                this.component = component;
                this.parent = parent;

                k.a.a<ApiService> apiServiceProvider = component.providerRemoteApiProvider;
                PortfolioRepositoryFactory portfolioRepositoryFactory = new PortfolioRepositoryFactory(apiServiceProvider);
                this.portfolioRepositoryProvider = portfolioRepositoryFactory;
                PortfolioUseCaseFactory portfolioUseCaseFactory = new PortfolioUseCaseFactory(portfolioRepositoryFactory);
                this.portfolioUseCaseProvider = portfolioUseCaseFactory;
                k.a.a viewModelFactory = AssetViewModelFactoryProvider.create(parent.priceUseCaseProvider,
                        parent.alertUseCaseProvider, component.notificationUseCaseProvider,
                        component.providerPreferencesProvider, component.applicationProvider, portfolioUseCaseFactory);
                Object uninitialized = h.b.a.c;
                this.assetViewModelFactoryProvider = !(viewModelFactory instanceof h.b.a) ? new h.b.a(viewModelFactory) : viewModelFactory;
            }


            @Override
            public void a(Object instance) {

                CategoryPickerFragment fragment = (CategoryPickerFragment) instance;
                fragment.childFragmentInjector = this.parent.buildMainInjector();
                fragment.preferences = this.component.providerPreferencesProvider.get();
                fragment.viewModelFactory = this.assetViewModelFactoryProvider.get();
            }
        }


        /**
         * Builder for CategoryPickerFragment.
         */
        public static final class AddAssetFragmentEditorSubcomponentBuilder implements h.a.a.a_2 {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AddAssetFragmentEditorSubcomponentBuilder(AppComponent component, MainActivitySubcomponent parent, CoreComponentFactory creator) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public h.a.a a(Object instance) {
                CategoryPickerFragment fragment = (CategoryPickerFragment) instance;

                Objects.requireNonNull(fragment);
                return new AddAssetFragmentEditorSubcomponent(this.component, this.parent, fragment, null);
            }
        }


        /**
         * Injects NotificationsFragment. It uses the same per-fragment portfolio chain and
         * AssetViewModelFactory as the CategoryPickerFragment subcomponent.
         */
        public static final class FenriRenSubcomponent implements h.a.a {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;

            public k.a.a<PortfolioRepository> portfolioRepositoryProvider;

            public k.a.a<PortfolioUseCase> portfolioUseCaseProvider;

            public k.a.a<AssetViewModelFactory> assetViewModelFactoryProvider;


            public FenriRenSubcomponent(AppComponent component, MainActivitySubcomponent parent,
                    NotificationsFragment fragment, CoreComponentFactory creator) {
                this.component = component;
                this.parent = parent;

                k.a.a<ApiService> apiServiceProvider = component.providerRemoteApiProvider;
                PortfolioRepositoryFactory portfolioRepositoryFactory = new PortfolioRepositoryFactory(apiServiceProvider);
                this.portfolioRepositoryProvider = portfolioRepositoryFactory;
                PortfolioUseCaseFactory portfolioUseCaseFactory = new PortfolioUseCaseFactory(portfolioRepositoryFactory);
                this.portfolioUseCaseProvider = portfolioUseCaseFactory;
                k.a.a viewModelFactory = AssetViewModelFactoryProvider.create(parent.priceUseCaseProvider,
                        parent.alertUseCaseProvider, component.notificationUseCaseProvider,
                        component.providerPreferencesProvider, component.applicationProvider, portfolioUseCaseFactory);
                Object uninitialized = h.b.a.c;
                this.assetViewModelFactoryProvider = !(viewModelFactory instanceof h.b.a) ? new h.b.a(viewModelFactory) : viewModelFactory;
            }


            @Override
            public void a(Object instance) {

                NotificationsFragment fragment = (NotificationsFragment) instance;
                fragment.childFragmentInjector = this.parent.buildMainInjector();
                fragment.preferences = this.component.providerPreferencesProvider.get();
                fragment.viewModelFactory = this.assetViewModelFactoryProvider.get();
            }
        }


        /**
         * Builder for NotificationsFragment.
         */
        public static final class FenriRenSubcomponentBuilder implements h.a.a.a_2 {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public FenriRenSubcomponentBuilder(AppComponent component, MainActivitySubcomponent parent, CoreComponentFactory creator) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public h.a.a a(Object instance) {
                NotificationsFragment fragment = (NotificationsFragment) instance;

                Objects.requireNonNull(fragment);
                return new FenriRenSubcomponent(this.component, this.parent, fragment, null);
            }
        }


        /**
         * Injects DeviceManagementFragment using only parent and root providers; no per-fragment
         * chain is built.
         */
        public static final class AssetItemSubcomponent implements h.a.a {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetItemSubcomponent(AppComponent component, MainActivitySubcomponent parent, DeviceManagementFragment fragment) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public void a(Object instance) {

                DeviceManagementFragment fragment = (DeviceManagementFragment) instance;
                fragment.childFragmentInjector = this.parent.buildMainInjector();
                fragment.preferences = this.component.providerPreferencesProvider.get();
                fragment.viewModelFactory = this.parent.viewModelFactoryProvider.get();
            }
        }


        /**
         * Builder for DeviceManagementFragment; the creator argument is not passed on.
         */
        public static final class AssetItemSubcomponentBuilder implements h.a.a.a_2 {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetItemSubcomponentBuilder(AppComponent component, MainActivitySubcomponent parent, CoreComponentFactory creator) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public h.a.a a(Object instance) {
                DeviceManagementFragment fragment = (DeviceManagementFragment) instance;

                Objects.requireNonNull(fragment);
                return new AssetItemSubcomponent(this.component, this.parent, fragment);
            }
        }


        /**
         * Injects PortfolioListFragment with the parent's MainViewModelFactory.
         */
        public static final class AssetDetailSubcomponent implements h.a.a {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetDetailSubcomponent(AppComponent component, MainActivitySubcomponent parent, PortfolioListFragment fragment) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public void a(Object instance) {

                PortfolioListFragment fragment = (PortfolioListFragment) instance;
                fragment.childFragmentInjector = this.parent.buildMainInjector();
                fragment.preferences = this.component.providerPreferencesProvider.get();
                fragment.viewModelFactory = this.parent.viewModelFactoryProvider.get();
            }
        }


        /**
         * Builder for PortfolioListFragment.
         */
        public static final class AssetDetailSubcomponentBuilder implements h.a.a.a_2 {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetDetailSubcomponentBuilder(AppComponent component, MainActivitySubcomponent parent, CoreComponentFactory creator) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public h.a.a a(Object instance) {
                PortfolioListFragment fragment = (PortfolioListFragment) instance;

                Objects.requireNonNull(fragment);
                return new AssetDetailSubcomponent(this.component, this.parent, fragment);
            }
        }


        /**
         * Injects CategoryFragment with the parent's MainViewModelFactory.
         */
        public static final class AssetListSubcomponent implements h.a.a {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetListSubcomponent(AppComponent component, MainActivitySubcomponent parent, CategoryFragment fragment) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public void a(Object instance) {

                CategoryFragment fragment = (CategoryFragment) instance;
                fragment.childFragmentInjector = this.parent.buildMainInjector();
                fragment.preferences = this.component.providerPreferencesProvider.get();
                fragment.viewModelFactory = this.parent.viewModelFactoryProvider.get();
            }
        }


        /**
         * Builder for CategoryFragment.
         */
        public static final class AssetListSubcomponentBuilder implements h.a.a.a_2 {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetListSubcomponentBuilder(AppComponent component, MainActivitySubcomponent parent, CoreComponentFactory creator) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public h.a.a a(Object instance) {
                CategoryFragment fragment = (CategoryFragment) instance;

                Objects.requireNonNull(fragment);
                return new AssetListSubcomponent(this.component, this.parent, fragment);
            }
        }


        /**
         * Injects AssetHistoryFragment. It builds its own portfolio chain and
         * AssetViewModelFactory and passes that as viewModelFactory.
         */
        public static final class AssetFormSubcomponent implements h.a.a {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;

            public k.a.a<PortfolioRepository> portfolioRepositoryProvider;

            public k.a.a<PortfolioUseCase> portfolioUseCaseProvider;

            public k.a.a<AssetViewModelFactory> assetViewModelFactoryProvider;


            public AssetFormSubcomponent(AppComponent component, MainActivitySubcomponent parent,
                    AssetHistoryFragment fragment, CoreComponentFactory creator) {
                this.component = component;
                this.parent = parent;

                k.a.a<ApiService> apiServiceProvider = component.providerRemoteApiProvider;
                PortfolioRepositoryFactory portfolioRepositoryFactory = new PortfolioRepositoryFactory(apiServiceProvider);
                this.portfolioRepositoryProvider = portfolioRepositoryFactory;
                PortfolioUseCaseFactory portfolioUseCaseFactory = new PortfolioUseCaseFactory(portfolioRepositoryFactory);
                this.portfolioUseCaseProvider = portfolioUseCaseFactory;
                k.a.a viewModelFactory = AssetViewModelFactoryProvider.create(parent.priceUseCaseProvider,
                        parent.alertUseCaseProvider, component.notificationUseCaseProvider,
                        component.providerPreferencesProvider, component.applicationProvider, portfolioUseCaseFactory);
                Object uninitialized = h.b.a.c;
                this.assetViewModelFactoryProvider = !(viewModelFactory instanceof h.b.a) ? new h.b.a(viewModelFactory) : viewModelFactory;
            }


            @Override
            public void a(Object instance) {

                AssetHistoryFragment fragment = (AssetHistoryFragment) instance;
                fragment.childFragmentInjector = this.parent.buildMainInjector();
                fragment.preferences = this.component.providerPreferencesProvider.get();
                fragment.viewModelFactory = this.assetViewModelFactoryProvider.get();
            }
        }


        /**
         * Builder for AssetHistoryFragment.
         */
        public static final class AssetFormSubcomponentBuilder implements h.a.a.a_2 {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetFormSubcomponentBuilder(AppComponent component, MainActivitySubcomponent parent, CoreComponentFactory creator) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public h.a.a a(Object instance) {
                AssetHistoryFragment fragment = (AssetHistoryFragment) instance;

                Objects.requireNonNull(fragment);
                return new AssetFormSubcomponent(this.component, this.parent, fragment, null);
            }
        }


        /**
         * Injects AssetListFragment with the parent's MainViewModelFactory.
         */
        public static final class AssetPickerSubcomponent implements h.a.a {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetPickerSubcomponent(AppComponent component, MainActivitySubcomponent parent, AssetListFragment fragment) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public void a(Object instance) {

                AssetListFragment fragment = (AssetListFragment) instance;
                fragment.childFragmentInjector = this.parent.buildMainInjector();
                fragment.preferences = this.component.providerPreferencesProvider.get();
                fragment.viewModelFactory = this.parent.viewModelFactoryProvider.get();
            }
        }


        /**
         * Builder for AssetListFragment.
         */
        public static final class AssetPickerSubcomponentBuilder implements h.a.a.a_2 {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetPickerSubcomponentBuilder(AppComponent component, MainActivitySubcomponent parent, CoreComponentFactory creator) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public h.a.a a(Object instance) {

                AssetListFragment fragment = (AssetListFragment) instance;

                Objects.requireNonNull(fragment);
                return new AssetPickerSubcomponent(this.component, this.parent, fragment);
            }
        }


        /**
         * Injects AddAssetFragment with the parent's MainViewModelFactory. Unlike
         * AddAssetEditableFragment, it gets no AssetViewModelFactory.
         */
        public static final class AddAssetFragmentSubcomponent implements h.a.a {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AddAssetFragmentSubcomponent(AppComponent component, MainActivitySubcomponent parent, AddAssetFragment fragment) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public void a(Object instance) {

                AddAssetFragment fragment = (AddAssetFragment) instance;
                fragment.childFragmentInjector = this.parent.buildMainInjector();
                fragment.preferences = this.component.providerPreferencesProvider.get();
                fragment.viewModelFactory = this.parent.viewModelFactoryProvider.get();
            }
        }


        /**
         * Builder for AddAssetFragment.
         */
        public static final class AddAssetFragmentSubcomponentBuilder implements h.a.a.a_2 {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AddAssetFragmentSubcomponentBuilder(AppComponent component, MainActivitySubcomponent parent, CoreComponentFactory creator) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public h.a.a a(Object instance) {
                AddAssetFragment fragment = (AddAssetFragment) instance;

                Objects.requireNonNull(fragment);
                return new AddAssetFragmentSubcomponent(this.component, this.parent, fragment);
            }
        }


        /**
         * Injects AssetSearchFragment with the parent's MainViewModelFactory.
         */
        public static final class AssetSearchSubcomponent implements h.a.a {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetSearchSubcomponent(AppComponent component, MainActivitySubcomponent parent, AssetSearchFragment fragment) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public void a(Object instance) {

                AssetSearchFragment fragment = (AssetSearchFragment) instance;
                fragment.childFragmentInjector = this.parent.buildMainInjector();
                fragment.preferences = this.component.providerPreferencesProvider.get();
                fragment.viewModelFactory = this.parent.viewModelFactoryProvider.get();
            }
        }


        /**
         * Builder for AssetSearchFragment.
         */
        public static final class AssetSearchSubcomponentBuilder implements h.a.a.a_2 {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetSearchSubcomponentBuilder(AppComponent component, MainActivitySubcomponent parent, CoreComponentFactory creator) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public h.a.a a(Object instance) {
                AssetSearchFragment fragment = (AssetSearchFragment) instance;

                Objects.requireNonNull(fragment);
                return new AssetSearchSubcomponent(this.component, this.parent, fragment);
            }
        }


        /**
         * Injects SettingsFragment with the parent's MainViewModelFactory.
         */
        public static final class AssetSubcomponent implements h.a.a {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetSubcomponent(AppComponent component, MainActivitySubcomponent parent, SettingsFragment fragment) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public void a(Object instance) {

                SettingsFragment fragment = (SettingsFragment) instance;
                fragment.childFragmentInjector = this.parent.buildMainInjector();
                fragment.preferences = this.component.providerPreferencesProvider.get();
                fragment.viewModelFactory = this.parent.viewModelFactoryProvider.get();
            }
        }


        /**
         * Builder for SettingsFragment.
         */
        public static final class AssetSubcomponentBuilder implements h.a.a.a_2 {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetSubcomponentBuilder(AppComponent component, MainActivitySubcomponent parent, CoreComponentFactory creator) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public h.a.a a(Object instance) {
                SettingsFragment fragment = (SettingsFragment) instance;

                Objects.requireNonNull(fragment);
                return new AssetSubcomponent(this.component, this.parent, fragment);
            }
        }


        /**
         * Injects CategoriesFragment with the parent's MainViewModelFactory.
         */
        public static final class AssetHistorySubcomponent implements h.a.a {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetHistorySubcomponent(AppComponent component, MainActivitySubcomponent parent, CategoriesFragment fragment) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public void a(Object instance) {

                CategoriesFragment fragment = (CategoriesFragment) instance;
                fragment.childFragmentInjector = this.parent.buildMainInjector();
                fragment.preferences = this.component.providerPreferencesProvider.get();
                fragment.viewModelFactory = this.parent.viewModelFactoryProvider.get();
            }
        }


        /**
         * Builder for CategoriesFragment.
         */
        public static final class AssetHistorySubcomponentBuilder implements h.a.a.a_2 {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetHistorySubcomponentBuilder(AppComponent component, MainActivitySubcomponent parent, CoreComponentFactory creator) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public h.a.a a(Object instance) {
                CategoriesFragment fragment = (CategoriesFragment) instance;

                Objects.requireNonNull(fragment);
                return new AssetHistorySubcomponent(this.component, this.parent, fragment);
            }
        }


        /**
         * Injects ProfitLossFragment with the parent's MainViewModelFactory.
         */
        public static final class AssetSettingsSubcomponent implements h.a.a {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetSettingsSubcomponent(AppComponent component, MainActivitySubcomponent parent, ProfitLossFragment fragment) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public void a(Object instance) {

                ProfitLossFragment fragment = (ProfitLossFragment) instance;
                fragment.childFragmentInjector = this.parent.buildMainInjector();
                fragment.preferences = this.component.providerPreferencesProvider.get();
                fragment.viewModelFactory = this.parent.viewModelFactoryProvider.get();
            }
        }


        /**
         * Builder for ProfitLossFragment.
         */
        public static final class AssetSettingsSubcomponentBuilder implements h.a.a.a_2 {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetSettingsSubcomponentBuilder(AppComponent component, MainActivitySubcomponent parent, CoreComponentFactory creator) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public h.a.a a(Object instance) {
                ProfitLossFragment fragment = (ProfitLossFragment) instance;

                Objects.requireNonNull(fragment);
                return new AssetSettingsSubcomponent(this.component, this.parent, fragment);
            }
        }


        /**
         * Injects AssetsFragment with the parent's MainViewModelFactory.
         */
        public static final class AssetViewSubcomponent implements h.a.a {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetViewSubcomponent(AppComponent component, MainActivitySubcomponent parent, AssetsFragment fragment) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public void a(Object instance) {

                AssetsFragment fragment = (AssetsFragment) instance;
                fragment.childFragmentInjector = this.parent.buildMainInjector();
                fragment.preferences = this.component.providerPreferencesProvider.get();
                fragment.viewModelFactory = this.parent.viewModelFactoryProvider.get();
            }
        }


        /**
         * Builder for AssetsFragment.
         */
        public static final class AssetViewSubcomponentBuilder implements h.a.a.a_2 {

            public final AppComponent component;

            public final MainActivitySubcomponent parent;


            public AssetViewSubcomponentBuilder(AppComponent component, MainActivitySubcomponent parent, CoreComponentFactory creator) {
                this.component = component;
                this.parent = parent;
            }


            @Override
            public h.a.a a(Object instance) {
                AssetsFragment fragment = (AssetsFragment) instance;

                Objects.requireNonNull(fragment);
                return new AssetViewSubcomponent(this.component, this.parent, fragment);
            }
        }
    }


    /**
     * Builder for MainActivity. Each call makes a new MainActivitySubcomponent, and with it a new
     * set of fragment factories and a new use-case chain.
     */
    public static final class MainActivitySubcomponentBuilder implements h.a.a.a_2 {

        public final AppComponent component;


        public MainActivitySubcomponentBuilder(AppComponent component, CoreComponentFactory creator) {
            this.component = component;
        }


        @Override
        public h.a.a a(Object instance) {

            MainActivity activity = (MainActivity) instance;

            // The subcomponent constructor never reads the activity, so this check is the only
            // place a null activity is rejected.
            Objects.requireNonNull(activity);
            return new MainActivitySubcomponent(this.component, activity, null);
        }
    }
}
