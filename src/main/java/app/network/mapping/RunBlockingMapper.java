package app.network.mapping;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

/**
 * Runs the transform for each item as a coroutine and blocks the calling thread until it has a result.
 */
public final class RunBlockingMapper implements io.reactivex.functions.Function {
    public final Function2 transform;
    public RunBlockingMapper(Function2 transform) {
        this.transform = transform;
    }
    @Override
    public final Object apply(Object it) {
        try {
            // Blocks the calling thread until the coroutine running the transform completes; a
            // failed result is thrown as its original throwable instead of being returned.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> transform.invoke(it, continuation));
        } catch (Throwable t) {
            // Checked exceptions, including InterruptedException, leave apply unwrapped.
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
