package app.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.billing.events.RemoteConfigManager
import app.di.provider.AccountSubscribeUseCase
import app.di.provider.NotificationUseCase
import app.di.provider.LocalFlagsUseCase
import app.prefs.AppPreferences
import app.storage.LocalStorage
import app.ui.observer.SingleLiveEvent
import app.util.subscribeOnIoObserveOnMain
import com.talmelor.android.TalmelorApplication
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable

/**
 * Turns a purchase token into a logged-in account with a stored subscription, then reports where
 * to navigate.
 */
class SubscriptionViewModel(
    @JvmField val accountSubscribeUseCase: AccountSubscribeUseCase,
    @JvmField val configurationUseCase: LocalFlagsUseCase,
    @JvmField val application: TalmelorApplication,
    @JvmField val remoteConfig: RemoteConfigManager,
    @JvmField val localStorage: LocalStorage,
    @JvmField val talmelorConfig: AppPreferences,
    @JvmField val notificationUseCase: NotificationUseCase
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /** The preferences under the names the Java steps of verifyPurchase read them by. */
    @JvmField val preferences: AppPreferences = talmelorConfig
    @JvmField val appPreferences: AppPreferences = talmelorConfig

    @JvmField
    val entryPoint = SingleLiveEvent<EntryPoint>()
    @JvmField
    val toastMessage = SingleLiveEvent<String>()
    @JvmField
    val promptType = MutableLiveData<PromptType>()
    @JvmField
    val errorMessage = SingleLiveEvent<String>()
    @JvmField val language = MutableLiveData<String>()

    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * The steps run strictly in order: make the auth token from the device and subscription ids,
     * save it, store the language and currency, send the subscribe request, store the account it
     * returns, then read the first-visit flag. Any failure skips the remaining steps and posts
     * errorMessage. entryPoint is posted only on success.
     */
    fun verifyPurchase(purchaseToken: String, productId: String?) {
        disposables.add(
            Flowable.just(purchaseToken)
                .flatMap { LanguageFlowCreator(this).apply(it) as Flowable<Any> }
                .map(SaveAuthTokenFunction(this))
                .flatMap { FetchSubscriptionsFunction(this).apply(it) as Flowable<Any> }
                .flatMap { SubscribeRequestFunction(this, productId).apply(it) as Flowable<Any> }
                .map(AccountSubscribeMapper(this))
                .flatMap { configurationUseCase.isFirstVisit() }
                .subscribeOnIoObserveOnMain()
                .subscribe(FirstVisitConsumer(this), ReportAndShowError(this))
        )
    }

    /**
     * Counts this app open, then posts the stored language and the update prompt that the remote
     * config asks for.
     */
    fun checkForUpdate() {
        disposables.add(
            Flowable.just(Unit)
                .flatMapCompletable { RefreshFunction(this).apply(it) as Completable }
                .andThen(Flowable.just(Unit))
                .flatMap { AppOpenCountFunction(this).apply(it) as Flowable<Any> }
                .subscribeOnIoObserveOnMain()
                .subscribe(UpdateSubscriptionLiveDataConsumer(this), ReportAndShowError(this))
        )
    }

    /**
     * A missing counter reads as 0.
     */
    fun getOptionalUpdateShowCount() =
        localStorage.read("KEY_OPTIONAL_UPDATE_SHOW_COUNT", Long::class.java, 0L) ?: 0L

}
