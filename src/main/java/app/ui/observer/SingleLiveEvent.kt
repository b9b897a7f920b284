/*
 * LiveData meant to deliver each new value to a single observer. Each observer is registered
 * through an ObserverWrapper built with this instance, and setValue raises the shared pending flag
 * before dispatching.
 */
package app.ui.observer

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Live data whose changes reach only one observer.
 */
class SingleLiveEvent<T> : MutableLiveData<T> {
    /**
     * Raised by every setValue and shared with each ObserverWrapper through the instance passed to
     * it.
     */
    @JvmField
    val pending = AtomicBoolean(false)

    constructor() : super() {}
    constructor(value: T) : super(value) {}

    /**
     * A second observer only triggers a warning. It is still registered, not refused.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Observe through a wrapper around the given observer
        super.observe(owner, ObserverWrapper(this, observer))
    }

    /**
     * The flag is set before super.setValue because LiveData dispatches to active observers
     * synchronously inside that call.
     */
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
