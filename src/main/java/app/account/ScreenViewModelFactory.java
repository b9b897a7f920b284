/*
 * Dependency-injection provider that holds one Provider for each of twelve dependencies and, on
 * every get, builds a new MainViewModelFactory from their current values. The constructor and the
 * static create method only store the providers, so no dependency is resolved until get is called.
 * The order of the twelve must line up position by position across the constructor, create and the
 * MainViewModelFactory call, because each slot carries a different dependency.
 */
package app.account;

import app.billing.events.RemoteConfigManager;
import app.di.provider.AccountSubscribeUseCase;
import app.di.provider.DeviceSyncUseCase;
import app.di.provider.AssetHistoryUseCase;
import app.di.provider.AssetUseCase;
import app.di.provider.NotificationUseCase;
import app.di.provider.LocalFlagsUseCase;
import app.di.provider.AccountUseCase;
import app.di.provider.PortfolioUseCase;
import app.prefs.AppPreferences;
import app.storage.LocalStorage;
import com.talmelor.android.TalmelorApplication;

import javax.inject.Provider;

public final class ScreenViewModelFactory implements Provider {
  /**
   * Each provider field is read only inside get, so a provider that returns new objects gives
   * every MainViewModelFactory its own instance of that dependency.
   */
  public final Provider<AssetUseCase> assetUseCaseProvider;

  public final Provider<AccountSubscribeUseCase> accountSubscribeUseCaseProvider;

  public final Provider<LocalFlagsUseCase> localFlagsUseCaseProvider;

  public final Provider<AccountUseCase> accountUseCaseProvider;

  public final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  /**
   * Supplies the application object, passed sixth to MainViewModelFactory.
   */
  public final Provider<TalmelorApplication> applicationProvider;

  public final Provider<LocalStorage> localStorageProvider;

  public final Provider<AssetHistoryUseCase> assetHistoryUseCaseProvider;

  /**
   * Supplies the preferences object, passed ninth to MainViewModelFactory.
   */
  public final Provider<AppPreferences> appPreferencesProvider;

  public final Provider<PortfolioUseCase> portfolioUseCaseProvider;

  public final Provider<DeviceSyncUseCase> deviceSyncUseCaseProvider;

  public final Provider<NotificationUseCase> notificationUseCaseProvider;

  /**
   * Stores the twelve providers without calling any of them; a null provider is accepted here and
   * fails only when get dereferences it.
   */
  public ScreenViewModelFactory(Provider<AssetUseCase> assetUseCaseProvider,
      Provider<AccountSubscribeUseCase> accountSubscribeUseCaseProvider, Provider<LocalFlagsUseCase> localFlagsUseCaseProvider,
      Provider<AccountUseCase> accountUseCaseProvider, Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<TalmelorApplication> applicationProvider, Provider<LocalStorage> localStorageProvider,
      Provider<AssetHistoryUseCase> assetHistoryUseCaseProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<PortfolioUseCase> portfolioUseCaseProvider, Provider<DeviceSyncUseCase> deviceSyncUseCaseProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    this.assetUseCaseProvider = assetUseCaseProvider;
    this.accountSubscribeUseCaseProvider = accountSubscribeUseCaseProvider;
    this.localFlagsUseCaseProvider = localFlagsUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.applicationProvider = applicationProvider;
    this.localStorageProvider = localStorageProvider;
    this.assetHistoryUseCaseProvider = assetHistoryUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.portfolioUseCaseProvider = portfolioUseCaseProvider;
    this.deviceSyncUseCaseProvider = deviceSyncUseCaseProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, returning a new instance on
   * each call.
   */
  public static ScreenViewModelFactory create(Provider<AssetUseCase> assetUseCaseProvider,
      Provider<AccountSubscribeUseCase> accountSubscribeUseCaseProvider, Provider<LocalFlagsUseCase> localFlagsUseCaseProvider,
      Provider<AccountUseCase> accountUseCaseProvider, Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<TalmelorApplication> applicationProvider, Provider<LocalStorage> localStorageProvider,
      Provider<AssetHistoryUseCase> assetHistoryUseCaseProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<PortfolioUseCase> portfolioUseCaseProvider, Provider<DeviceSyncUseCase> deviceSyncUseCaseProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider) {
    return new ScreenViewModelFactory(assetUseCaseProvider, accountSubscribeUseCaseProvider, localFlagsUseCaseProvider, accountUseCaseProvider, remoteConfigManagerProvider, applicationProvider, localStorageProvider, assetHistoryUseCaseProvider, appPreferencesProvider, portfolioUseCaseProvider, deviceSyncUseCaseProvider, notificationUseCaseProvider);
  }

  /**
   * Each call resolves every provider in field order and returns a fresh MainViewModelFactory,
   * with nothing cached between calls.
   */
  @Override
  public Object get() {
    // Arguments follow the field order, so MainViewModelFactory must declare its parameters in
    // this same sequence.
    return new MainViewModelFactory(
    assetUseCaseProvider.get(),
    accountSubscribeUseCaseProvider.get(),
    localFlagsUseCaseProvider.get(),
    accountUseCaseProvider.get(),
    remoteConfigManagerProvider.get(),
    applicationProvider.get(),
    localStorageProvider.get(),
    assetHistoryUseCaseProvider.get(),
    appPreferencesProvider.get(),
    portfolioUseCaseProvider.get(),
    deviceSyncUseCaseProvider.get(),
    notificationUseCaseProvider.get()
    );
  }
}
