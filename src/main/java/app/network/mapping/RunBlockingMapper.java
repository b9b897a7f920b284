package app.network.mapping;

import java.util.concurrent.locks.LockSupport;

import l.o.a.p_2;

import m.a.a1;
import m.a.d0;
import m.a.j1;
import m.a.r0;
import m.a.r_2;
import m.a.u1;
import m.a.y0;

/**
 * Runs the transform for each item as a coroutine and blocks the calling thread until it has a result.
 */
public final class RunBlockingMapper implements j.c.y.d {
    public final p_2 transform;
    public RunBlockingMapper(p_2 transform) {
        this.transform = transform;
    }
    @Override
    public final Object b(Object it) {
        try {
            TransformBlock block = new TransformBlock(this.transform, it, null);
            y0 scope = y0.o;
            Thread thread = Thread.currentThread();
            r0 eventLoop = u1.a();
            l.m.f_2 context = j.c.a0.a.Q(scope, eventLoop);
            m.a.c coroutine = new m.a.c<>(context, thread, eventLoop);
            coroutine.a0(d0.DEFAULT, coroutine, block);
            r0 loop = coroutine.r;
            if (loop != null) {
                // Paired with the call in the finally block, which runs on every exit path,
                // including an interrupt.
                loop.Y(false);
            }
            try {
                // process queued events and park until the coroutine is no longer active
                while (true) {
                    // Thread.interrupted() clears the flag; the same exception is handed to the
                    // coroutine before being thrown.
                    if (Thread.interrupted()) {
                        InterruptedException e = new InterruptedException();
                        coroutine.j(e);
                        throw e;
                    }
                    r0 current = coroutine.r;
                    // Without an event loop the thread parks with no real timeout and waits to be
                    // unparked.
                    long parkNanos = current != null ? current.j0() : Long.MAX_VALUE;
                    // The loop ends once the state is no longer an a1.
                    if (!(coroutine.x() instanceof a1)) {
                        break;
                    }
                    LockSupport.parkNanos(coroutine, parkNanos);
                }
            } finally {
                r0 current = coroutine.r;
                if (current != null) {
                    current.N(false);
                }
            }
            Object state = j1.a(coroutine.x());
            // A failed result is thrown as its original throwable instead of being returned.
            if (state instanceof r_2) {
                throw ((r_2) state).a;
            }
            return state;
        } catch (Throwable t) {
            // Checked exceptions, including InterruptedException, leave b unwrapped.
            throw rethrow(t);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so any throwable propagates; the return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
