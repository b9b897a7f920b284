package app.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.billing.events.RemoteConfigManager
import app.di.provider.AccountSubscribeUseCase
import app.di.provider.NotificationUseCase
import app.di.provider.PortfolioUseCase
import app.prefs.AppPreferences
import app.storage.LocalStorage
import app.ui.observer.SingleLiveEvent
import app.util.subscribeOnIoObserveOnMain
import com.talmelor.android.TalmelorApplication
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable

/**
 * Turns a purchase token into a logged-in account with a stored subscription, then reports where
 * to navigate.
 */
class SubscriptionViewModel(
    private val accountSubscribeUseCase: AccountSubscribeUseCase,
    private val configurationUseCase: PortfolioUseCase,
    private val application: TalmelorApplication,
    private val remoteConfig: RemoteConfigManager,
    private val localStorage: LocalStorage,
    private val talmelorConfig: AppPreferences,
    private val notificationUseCase: NotificationUseCase
) : ViewModel() {

    private val disposables = CompositeDisposable()

    val entryPoint = SingleLiveEvent<EntryPoint>()
    val toastMessage = SingleLiveEvent<String>()
    val promptType = MutableLiveData<PromptType>()
    val errorMessage = SingleLiveEvent<String>()

    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * The steps run strictly in order: log in, save the token, fetch existing subscriptions,
     * create one, store it, then read the first-visit flag. Any failure skips the remaining steps
     * and posts errorMessage. entryPoint is posted only on success.
     */
    fun verifyPurchase(purchaseToken: String, productId: String?) {
        disposables.add(
            Flowable.just(purchaseToken)
                .flatMap { token -> accountSubscribeUseCase.login(token) }
                .map { tokenResponse ->
                    accountSubscribeUseCase.saveAuthToken(tokenResponse.accessToken.orEmpty())
                }
                .flatMap {
                    // registrationId holds comma-separated ids, so "a,b" becomes [a, b]. A null
                    // registrationId sends an empty list.
                    accountSubscribeUseCase.getPortfolioSubscriptions(RequestGetSubscription(
                        idList = talmelorConfig.registrationId?.split(",").orEmpty()
                    ))
                }
                .flatMap { subscriptionsResponse ->
                    val today = localStorage.read(PREF_KEY_FIRST_TRY_DATE, String::class.java, "")
                    // Reuses the first returned subscription id, or sends null when none came
                    // back. The date is sent only when PREF_KEY_FIRST_TRY_DATE holds a value, and
                    // it is today's date, not the stored one.
                    return@flatMap accountSubscribeUseCase.createSubscription(
                        RequestSubscription(
                            productId = productId,
                            subscriptionId = if ((subscriptionsResponse.settingsResponse?.size
                                    ?: 0) > 0
                            ) subscriptionsResponse.settingsResponse?.get(0)?.subscriptionId else null,
                            date = if (today.orEmpty().isNotEmpty()) DateUtils.getTodayString() else null
                        )
                    )
                }
                .map {
                    // This returns a completion step that the next flatMap chains, so the
                    // first-visit check waits for the insert to finish.
                    return@map accountSubscribeUseCase.insertSubscription(
                        AccountSubscription(
                            token = it.token.orEmpty()
                        )
                    )
                }
                .flatMap { procedure ->
                    procedure.andThen(configurationUseCase.isFirstVisit())
                }
                .subscribeOnIoObserveOnMain()
                .subscribe({ isFirstVisit ->
                    entryPoint.value = if (isFirstVisit) EntryPoint.ONBOARDING else EntryPoint.MAIN
                }, {
                    errorMessage.value = application.parseYahooError(
                        localStorage,
                        it
                    )
                })
        )
    }

    /**
     * A missing counter reads as 0.
     */
    fun getOptionalUpdateShowCount() =
        localStorage.read("KEY_OPTIONAL_UPDATE_SHOW_COUNT", Long::class.java, 0L) ?: 0L

}
