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
  public final Provider<AssetUseCase> portfolioRepo;

  public final Provider<AccountSubscribeUseCase> assetRepo;

  public final Provider<LocalFlagsUseCase> userRepo;

  public final Provider<AccountUseCase> accountRepo;

  public final Provider<RemoteConfigManager> preferences;

  public final Provider<TalmelorApplication> application;

  public final Provider<LocalStorage> viewModel;

  public final Provider<AssetHistoryUseCase> authStore;

  public final Provider<AppPreferences> authRepo;

  public final Provider<PortfolioUseCase> subscriptionRepo;

  public final Provider<DeviceSyncUseCase> stateStore;

  public final Provider<NotificationUseCase> settingsRepo;

  public ScreenViewModelFactory(Provider<AssetUseCase> portfolioRepo,
      Provider<AccountSubscribeUseCase> assetRepo, Provider<LocalFlagsUseCase> userRepo,
      Provider<AccountUseCase> accountRepo, Provider<RemoteConfigManager> preferences,
      Provider<TalmelorApplication> application, Provider<LocalStorage> viewModel,
      Provider<AssetHistoryUseCase> authStore, Provider<AppPreferences> authRepo,
      Provider<PortfolioUseCase> subscriptionRepo, Provider<DeviceSyncUseCase> stateStore,
      Provider<NotificationUseCase> settingsRepo) {
    this.portfolioRepo = portfolioRepo;
    this.assetRepo = assetRepo;
    this.userRepo = userRepo;
    this.accountRepo = accountRepo;
    this.preferences = preferences;
    this.application = application;
    this.viewModel = viewModel;
    this.authStore = authStore;
    this.authRepo = authRepo;
    this.subscriptionRepo = subscriptionRepo;
    this.stateStore = stateStore;
    this.settingsRepo = settingsRepo;
  }

  public static ScreenViewModelFactory create(Provider<AssetUseCase> portfolioRepo,
      Provider<AccountSubscribeUseCase> assetRepo, Provider<LocalFlagsUseCase> userRepo,
      Provider<AccountUseCase> accountRepo, Provider<RemoteConfigManager> preferences,
      Provider<TalmelorApplication> application, Provider<LocalStorage> viewModel,
      Provider<AssetHistoryUseCase> authStore, Provider<AppPreferences> authRepo,
      Provider<PortfolioUseCase> subscriptionRepo, Provider<DeviceSyncUseCase> stateStore,
      Provider<NotificationUseCase> settingsRepo) {
    return new ScreenViewModelFactory(portfolioRepo, assetRepo, userRepo, accountRepo, preferences, application, viewModel, authStore, authRepo, subscriptionRepo, stateStore, settingsRepo);
  }

  @Override
  public Object get() {
    return new MainViewModelFactory(
    portfolioRepo.get(),
    assetRepo.get(),
    userRepo.get(),
    accountRepo.get(),
    preferences.get(),
    application.get(),
    viewModel.get(),
    authStore.get(),
    authRepo.get(),
    subscriptionRepo.get(),
    stateStore.get(),
    settingsRepo.get()
    );
  }
}
