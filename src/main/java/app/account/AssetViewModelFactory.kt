/*
 * Creates the asset-history, notification, category-list and asset-editor ViewModels, giving each
 * the subset of the six constructor dependencies it needs. The framework calls create with the
 * requested class. The when tests each known type in turn, and the first match builds a new
 * instance, so every call yields a new ViewModel that shares the same use-case objects.
 */
package app.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.asset.history.AssetHistoryViewModel
import app.di.provider.AssetHistoryUseCase
import app.di.provider.AssetUseCase
import app.di.provider.NotificationUseCase
import app.di.provider.CustomAssetUseCase
import app.customasset.category.AssetEditorViewModel
import app.customasset.category.CategoryListViewModel
import app.notifications.NotificationsViewModel
import app.prefs.AppPreferences
import com.talmelor.android.TalmelorApplication

class AssetViewModelFactory(private val assetsUseCase: AssetUseCase,
                            private val assetHistoryUseCase: AssetHistoryUseCase,
                            private val notificationUseCase: NotificationUseCase,
                            private val talmelorConfig: AppPreferences,
                            private val application: TalmelorApplication,
                            private val customAssetUseCase: CustomAssetUseCase
                            ) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // isAssignableFrom is true for the listed class or any of its supertypes, so the first
        // matching branch wins. The unchecked cast to T holds because the built object is of the
        // requested type or a subtype of it.
        return when {
            modelClass.isAssignableFrom(AssetHistoryViewModel::class.java) -> AssetHistoryViewModel(
                assetHistoryUseCase,
                assetsUseCase,
                talmelorConfig
            ) as T
            modelClass.isAssignableFrom(NotificationsViewModel::class.java) -> NotificationsViewModel(
                notificationUseCase,
                application
            ) as T
            modelClass.isAssignableFrom(CategoryListViewModel::class.java) -> CategoryListViewModel(
                customAssetUseCase
            ) as T
            // The category list and the editor both receive the same CustomAssetUseCase instance.
            modelClass.isAssignableFrom(AssetEditorViewModel::class.java) -> AssetEditorViewModel(
                customAssetUseCase
            ) as T

            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
