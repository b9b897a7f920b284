package app.ui.observer

import android.util.Log
import f.r.l_2
import f.r.r_2
import f.r.s
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Live data whose changes reach only one observer.
 */
class SingleLiveEvent<T> : r_2<T> {
    val pending = AtomicBoolean(false)

    constructor() : super() {}
    constructor(value: T) : super(value) {}

    override fun e(owner: l_2, observer: s<in T>) {
        // A second observer only triggers a warning and is still registered.
        if (c > 0) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Observe through a wrapper around the given observer
        super.e(owner, ObserverWrapper(this, observer))
    }

    override fun i(t: T) {
        // The flag is raised before the superclass call, so it is already true during any dispatch
        // that call triggers.
        pending.set(true)
        super.i(t)
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
