/*
 * Delivers a value to the wrapped observer only while the owning SingleLiveEvent's pending flag is
 * set. The flag is cleared atomically, so one emission reaches at most one wrapper.
 */
package app.ui.observer;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.Observer;

public final class ObserverWrapper implements Observer {
	public final Observer observer;

	public final SingleLiveEvent owner;

	public ObserverWrapper(SingleLiveEvent owner, Observer observer) {
		this.owner = owner;
		this.observer = observer;
	}

	@Override
	public final void onChanged(Object t) {
		AtomicBoolean pending = owner.pending;
		if (pending.compareAndSet(true, false)) {
			observer.onChanged(t);
		}
	}
}
