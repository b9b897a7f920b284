/*
 * Builds the assets, subscription, history and config-flag ViewModels from twelve shared
 * dependencies, and the framework obtains them by calling create with the wanted class. The when
 * checks each type in turn with isAssignableFrom and builds a new instance for the first match.
 * Arguments are passed by position, so their order must follow each ViewModel's constructor. Any
 * other class throws IllegalArgumentException.
 */
package app.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.provider.AccountSubscribeUseCase
import app.di.provider.DeviceSyncUseCase
import app.di.provider.AssetHistoryUseCase
import app.di.provider.AssetUseCase
import app.di.provider.NotificationUseCase
import app.di.provider.LocalFlagsUseCase
import app.di.provider.AccountUseCase
import app.di.provider.PortfolioUseCase
import app.billing.events.RemoteConfigManager
import app.history.listeners.HistoryViewModel
import app.prefs.AppPreferences
import app.storage.LocalStorage
import com.talmelor.android.TalmelorApplication

/**
 * Some parameter names differ from their types: profileUseCase is an AccountUseCase and
 * configurationUseCase is a LocalFlagsUseCase. Match arguments by type when editing.
 */
class MainViewModelFactory(
    private val assetsUseCase: AssetUseCase,
    private val accountSubscribeUseCase: AccountSubscribeUseCase,
    private val configurationUseCase: LocalFlagsUseCase,
    private val profileUseCase: AccountUseCase,
    private val remoteConfig: RemoteConfigManager,
    private val application: TalmelorApplication,
    private val localStorage: LocalStorage,
    private val assetHistoryUseCase: AssetHistoryUseCase,
    private val talmelorConfig: AppPreferences,
    private val portfolioUseCase: PortfolioUseCase,
    private val deviceSyncUseCase: DeviceSyncUseCase,
    private val notificationUseCase: NotificationUseCase
) : ViewModelProvider.Factory {

    /**
     * The cast to T in each branch is unchecked; it holds because the built object is the
     * requested class or a subtype of it.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        return when {
            // Receives ten of the twelve dependencies; only assetHistoryUseCase and
            // notificationUseCase are left out.
            modelClass.isAssignableFrom(AssetsViewModel::class.java) -> AssetsViewModel(
                assetsUseCase,
                application,
                profileUseCase,
                configurationUseCase,
                remoteConfig,
                accountSubscribeUseCase,
                talmelorConfig,
                portfolioUseCase,
                deviceSyncUseCase,
                localStorage
            ) as T
            // The argument order matches the SubscriptionViewModel constructor: subscribe use
            // case, flags, application, remote config, storage, preferences, notifications.
            modelClass.isAssignableFrom(SubscriptionViewModel::class.java) -> SubscriptionViewModel(
                accountSubscribeUseCase,
                configurationUseCase,
                application,
                remoteConfig,
                localStorage,
                talmelorConfig,
                notificationUseCase
            ) as T
            // Gets the same three arguments, in the same order, that AssetViewModelFactory passes
            // to AssetHistoryViewModel.
            modelClass.isAssignableFrom(HistoryViewModel::class.java) -> HistoryViewModel(
                assetHistoryUseCase,
                assetsUseCase,
                talmelorConfig
            ) as T
            // Shares the LocalFlagsUseCase instance given to AssetsViewModel and
            // SubscriptionViewModel.
            modelClass.isAssignableFrom(ConfigFlagViewModel::class.java) -> ConfigFlagViewModel(
                configurationUseCase
            ) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
