/*
 * Reads an enabled flag straight from LocalFlagsUseCase and writes it asynchronously, posting the
 * new value to enabledState only once the write's stream delivers.
 */
package app.account

import androidx.lifecycle.ViewModel
import app.di.provider.LocalFlagsUseCase
import app.ui.observer.SingleLiveEvent
import app.util.subscribeOnIoObserveOnMain
import io.reactivex.disposables.CompositeDisposable

class ConfigFlagViewModel(
    @JvmField val configurationUseCase: LocalFlagsUseCase
) : ViewModel() {

    private val disposables = CompositeDisposable()

    @JvmField
    val enabledState = SingleLiveEvent<Boolean>()

    override fun onCleared() {
        // Disposing here stops a pending write from posting to enabledState after the ViewModel is
        // cleared.
        disposables.dispose()
    }

    fun isEnabled(): Boolean {
        return configurationUseCase.isEnabled()
    }

    fun setEnabled(isEnabled: Boolean) {
        disposables.add(
            configurationUseCase.setEnabled(isEnabled)
                .subscribeOnIoObserveOnMain()
                .subscribe {
                    enabledState.value = isEnabled
                }
        )
    }

}
