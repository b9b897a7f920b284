/*
 * Supplies hard-coded, one-element iterators of coroutine service implementations instead of
 * discovering them at runtime. One iterator holds an Android exception pre-handler and the other
 * an Android main dispatcher factory.
 */
package app.coroutines;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class ServiceProviders {

    // Fixed provider lists; construction failures are reported like service loading errors.

    public static Iterator exceptionHandlers() {
        try {
            CoroutineExceptionHandler[] arr = new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()};
            List<CoroutineExceptionHandler> lst = Arrays.asList(arr);
            // The iterator comes from the fixed-size Arrays.asList view, so calling remove on it
            // throws UnsupportedOperationException.
            return lst.iterator();
        } catch (Throwable t) {
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
    }

    public static Iterator dispatcherFactories() {
        try {
            // A new factory instance is built on every call, so nothing is cached or shared
            // between callers.
            MainDispatcherFactory[] arr = new MainDispatcherFactory[]{new AndroidDispatcherFactory()};
            List<MainDispatcherFactory> lst = Arrays.asList(arr);
            return lst.iterator();
        } catch (Throwable t) {
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
    }

}
