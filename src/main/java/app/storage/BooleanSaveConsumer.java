/*
 * Turns one boolean save result into the outcome of a CompletableEmitter.
 * IncrementCounterCompletable uses it at the end of its read-increment-write chain.
 */
package app.storage;

import com.talmelor.android.domain.common.LocalStorageInsertException;

public final class BooleanSaveConsumer implements io.reactivex.functions.Consumer {
    public final io.reactivex.CompletableEmitter emitter;

    public BooleanSaveConsumer(final io.reactivex.CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void accept(final Object value) {
        // The value is unboxed from Object, so a non-Boolean throws ClassCastException and null
        // throws NullPointerException.
        final boolean saved = (Boolean) value;
        if (saved) {
            emitter.onComplete();
        } else {
            final Throwable exception = new LocalStorageInsertException();
            emitter.onError(exception);
        }
    }
}
