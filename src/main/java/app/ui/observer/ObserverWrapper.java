package app.ui.observer;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes values on only while the owner's pending flag is set.
 */
public final class ObserverWrapper implements Observer {
	public final Observer observer;

	public final SingleLiveEvent owner;

	public ObserverWrapper(SingleLiveEvent owner, Observer observer) {
		this.owner = owner;
		this.observer = observer;
	}

	@Override
	public final void onChanged(Object t) {
		SingleLiveEvent owner = this.owner;
		Observer observer = this.observer;
		Intrinsics.checkNotNullParameter(owner, "this$0");
		Intrinsics.checkNotNullParameter(observer, "$observer");
		AtomicBoolean atomicBoolean = owner.pending;
		// The atomic swap lets exactly one delivery through per setting of the flag; later calls
		// are dropped until it is set again.
		if (atomicBoolean.compareAndSet(true, false)) {
			observer.onChanged(t);
		}
	}
}
