package app.ui.observer;

import java.util.concurrent.atomic.AtomicBoolean;

import f.r.s;

import l.o.b.k_2;

/**
 * Passes values on only while the owner's pending flag is set.
 */
public final class ObserverWrapper implements s {
	public final s observer;

	public final SingleLiveEvent owner;

	public ObserverWrapper(SingleLiveEvent owner, s observer) {
		this.owner = owner;
		this.observer = observer;
	}

	@Override
	public final void a(Object t) {
		SingleLiveEvent owner = this.owner;
		s observer = this.observer;
		k_2.g(owner, "this$0");
		k_2.g(observer, "$observer");
		AtomicBoolean atomicBoolean = owner.pending;
		// The atomic swap lets exactly one delivery through per setting of the flag; later calls
		// are dropped until it is set again.
		if (atomicBoolean.compareAndSet(true, false)) {
			observer.a(t);
		}
	}
}
