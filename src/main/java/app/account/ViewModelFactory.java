/*
 * Provider that builds a new AssetViewModelFactory on each get() from six injected providers. The
 * static create method and the constructor take the same providers in the same order. get pulls
 * one instance from each provider per call and passes them in this order: asset use case, asset
 * history use case, notification use case, preferences, application, custom asset use case.
 */
package app.account;

import app.prefs.AppPreferences;
import app.di.provider.AssetHistoryUseCase;
import app.di.provider.AssetUseCase;
import app.di.provider.NotificationUseCase;
import app.di.provider.CustomAssetUseCase;

import com.talmelor.android.TalmelorApplication;

import javax.inject.Provider;

public final class ViewModelFactory
  implements Provider {

  public final Provider<TalmelorApplication> applicationProvider;
  public final Provider<AppPreferences> appPreferencesProvider;
  public final Provider<AssetHistoryUseCase> assetHistoryUseCaseProvider;
  public final Provider<NotificationUseCase> notificationUseCaseProvider;
  public final Provider<AssetUseCase> assetUseCaseProvider;
  public final Provider<CustomAssetUseCase> customAssetUseCaseProvider;

  /**
   * create is a plain static wrapper over the constructor with an identical argument order.
   */
  public static ViewModelFactory create(Provider<AssetUseCase> provider, Provider<AssetHistoryUseCase> provider2, Provider<NotificationUseCase> provider3, Provider<AppPreferences> provider4, Provider<TalmelorApplication> provider5, Provider<CustomAssetUseCase> provider6) {
    ViewModelFactory viewModelFactory = new ViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6);
    return viewModelFactory;
  }

  @Override
  public Object get() {
    // Every provider is queried on each call, so whether the dependencies are shared or fresh
    // depends on the providers' own scoping.
    AssetUseCase assetUseCase = this.assetUseCaseProvider.get();
    AssetHistoryUseCase assetHistoryUseCase = this.assetHistoryUseCaseProvider.get();
    NotificationUseCase notificationUseCase = this.notificationUseCaseProvider.get();
    AppPreferences appPreferences = this.appPreferencesProvider.get();
    TalmelorApplication application = this.applicationProvider.get();
    CustomAssetUseCase customAssetUseCase = this.customAssetUseCaseProvider.get();
    AssetViewModelFactory assetViewModelFactory = new AssetViewModelFactory(assetUseCase, assetHistoryUseCase, notificationUseCase, appPreferences, application, customAssetUseCase);
    // The result is typed Object because this class implements the raw Provider type.
    return assetViewModelFactory;
  }

  public ViewModelFactory(Provider<AssetUseCase> provider, Provider<AssetHistoryUseCase> provider2, Provider<NotificationUseCase> provider3, Provider<AppPreferences> provider4, Provider<TalmelorApplication> provider5, Provider<CustomAssetUseCase> provider6) {
    this.assetUseCaseProvider = provider;
    this.assetHistoryUseCaseProvider = provider2;
    this.notificationUseCaseProvider = provider3;
    this.appPreferencesProvider = provider4;
    this.applicationProvider = provider5;
    this.customAssetUseCaseProvider = provider6;
  }
}
