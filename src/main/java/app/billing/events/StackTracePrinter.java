/*
 * Shared Rx error consumer that only prints each throwable's stack trace; the error goes no
 * further.
 */
package app.billing.events;

import com.talmelor.android.TalmelorMessagingService;

public final class StackTracePrinter implements io.reactivex.functions.Consumer {

    public static final StackTracePrinter INSTANCE = new StackTracePrinter();

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        throwable.printStackTrace();
    }
}
