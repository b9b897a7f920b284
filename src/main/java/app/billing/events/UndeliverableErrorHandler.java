/*
 * Error consumer with one shared instance that sends an UndeliverableException to Crashlytics as a
 * non-fatal record and passes any other throwable to the current thread's uncaught exception
 * handler.
 */
package app.billing.events;


import io.reactivex.exceptions.UndeliverableException;

import java.util.Objects;


public final class UndeliverableErrorHandler implements io.reactivex.functions.Consumer {

    public static final UndeliverableErrorHandler INSTANCE = new UndeliverableErrorHandler();

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        if (throwable instanceof UndeliverableException) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(throwable);
            return;
        }
        Thread currentThread = Thread.currentThread();
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
        // With no handler the throwable is dropped without any record.
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(currentThread, throwable);
        }
    }
}
